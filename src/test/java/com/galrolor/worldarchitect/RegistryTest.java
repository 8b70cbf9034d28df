/*
 * Checks the mod's world registry in two ways. The first test builds a dimension through an anchor
 * and stops the worlds. It then checks that the registry is written to disk, that the dimension is
 * dropped from DimensionManager and the registry while unloaded, and that it is registered again
 * with its provider once the overworld restarts. The second test uses a standalone WorldRegistry
 * to check that registering an id twice fails.
 */
package com.galrolor.worldarchitect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galrolor.worldarchitect.world.WorldRegistry;
import com.galrolor.worldarchitect.world.provider.WorldProviderFlat;
import com.galrolor.worldarchitect.world.provider.WorldProviderVoid;

import host.Launcher;

import java.io.File;

import net.minecraft.util.BlockPos;
import net.minecraftforge.common.DimensionManager;

import org.junit.BeforeClass;
import org.junit.Test;

public class RegistryTest {

    @BeforeClass
    public static void start() throws Exception {
        TestHost.start(null);
    }

    @Test
    public void builtDimensionsAreSavedAndRegisteredAgainAfterARestart() {
        // Core meta 6 yields the void provider that is checked after the restart.
        int dim = TestHost.build(6, new BlockPos(0, 64, 0));
        Launcher.stopWorlds(TestHost.server);
        File dir = new File(TestHost.gameDir, "saves/world/worldarchitect");
        assertTrue(new File(dir, "registry.dat").length() > 0 && new File(dir, "dimensions.dat").length() > 0);
        // While unloaded, neither Forge nor the registry knows the dimension, so only the two
        // saved files can bring it back.
        assertFalse(DimensionManager.isDimensionRegistered(dim));
        assertTrue(WorldArchitect.registry.dimensions.isEmpty());

        Launcher.startOverworld();
        // The provider type id equals the dimension id, and the registry maps the dimension to
        // that same number.
        assertEquals(dim, DimensionManager.getProviderType(dim));
        assertSame(WorldProviderVoid.class, DimensionManager.createProviderFor(dim).getClass());
        assertEquals(Integer.valueOf(dim), WorldArchitect.registry.dimensions.get(dim));
    }

    @Test
    public void aSecondAddOfOneIdThrows() {
        WorldRegistry registry = new WorldRegistry();
        registry.addWorldType(70, WorldProviderFlat.class);
        registry.addDimension(70, 70);
        try {
            // A different provider class does not make a repeated world-type id acceptable.
            registry.addWorldType(70, WorldProviderVoid.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // The first argument 70 is already taken, so this throws even though the second
            // argument differs.
            registry.addDimension(70, 71);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
