/*
 * Checks what loading the mod with default settings produces: a config file with all eight
 * craftable flags true, the registered blocks, items, tile entity ids, recipes, network channels
 * and GUI handler, creative tab contents, and item models. It also checks that right-clicking an
 * unassigned core records the player's position only on the server.
 */
package com.galrolor.worldarchitect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galrolor.worldarchitect.gui.GuiHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadModTest {

    @BeforeClass
    public static void start() throws Exception {
        TestHost.start(null);
    }

    @Test
    public void loadingTheModRegistersEverythingAndWritesAFreshConfig() throws Exception {
        List<String> config = Files.readAllLines(new File(TestHost.gameDir, "config/WorldArchitect.cfg").toPath());
        for (String flag : new String[] { "DefaultWorldCore", "HomeTeleportCore", "AmplifiedWorldCore", "UnassignedTeleportCore",
                "FlatWorldCore", "VoidWorldCore", "WaterWorldCore", "ArenaTiny" }) {
            // The lines are indented four spaces under the general category, and every flag
            // defaults to true.
            assertTrue(flag, config.contains("    B:craftable" + flag + "=true"));
        }
        assertSame(WorldArchitect.worldanchor, GameRegistry.findBlock("WorldArchitect", "worldanchor"));
        assertSame(WorldArchitect.pole, GameRegistry.findBlock("WorldArchitect", "pole"));
        assertSame(WorldArchitect.fireBasket, GameRegistry.findBlock("WorldArchitect", "fireBasket"));
        assertSame(WorldArchitect.poleFireBasket, GameRegistry.findBlock("WorldArchitect", "poleFireBasket"));
        assertSame(WorldArchitect.coloredFire, GameRegistry.findBlock("WorldArchitect", "coloredFire"));
        assertSame(WorldArchitect.worldControl, GameRegistry.findBlock("WorldArchitect", "worldControl"));
        assertNotNull(GameRegistry.findBlock("WorldArchitect", "fireGround"));
        assertSame(WorldArchitect.fireMaterial, GameRegistry.findItem("WorldArchitect", "fireMaterial"));
        assertSame(WorldArchitect.defaultWorldCore, GameRegistry.findItem("WorldArchitect", "defaultWorldCore"));
        assertSame(WorldArchitect.emptyCore, GameRegistry.findItem("WorldArchitect", "emptyCore"));
        // The order of tile entity ids is checked, not just their presence.
        assertEquals(Arrays.asList("worldanchorte", "firebaskette", "worldControlArena"), GameRegistry.tileEntities);
        // 16 is the number of successful craft calls in CraftingTest: 2 + 2 basket recipes over
        // two logs, pole, anchor, empty core, square, arena core and 7 centre cores.
        assertEquals(16, CraftingManager.func_77594_a().func_77592_b().size());
        assertTrue(NetworkRegistry.INSTANCE.channelNames().containsAll(Arrays.asList("WorldArchitect", "connectionWA")));
        assertNotNull(NetworkRegistry.INSTANCE.getEventChannel("connectionWA"));
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(WorldArchitect.instance) instanceof GuiHandler);
    }

    @Test
    public void rightClickingAnUnassignedCoreOnTheServerAssignsIt() {
        EntityPlayer player = TestHost.player(TestHost.overworld, new BlockPos(12, 70, -5));
        ItemStack core = TestHost.core(3);
        core.func_77973_b().func_77659_a(core, TestHost.overworld, player);
        // Meta 3 becomes meta 4, and the tag gets "aim" set to the player's block position and
        // "dimension" set to 0, the overworld.
        assertEquals(4, core.func_77960_j());
        assertTrue(Arrays.equals(new int[] { 12, 70, -5 }, core.func_77978_p().func_74759_k("aim")));
        assertEquals(0, core.func_77978_p().func_74762_e("dimension"));

        WorldClient client = new WorldClient(0);
        ItemStack clientCore = TestHost.core(3);
        clientCore.func_77973_b().func_77659_a(clientCore, client, new EntityPlayer(client));
        // On a client world the stack keeps meta 3 and has no tag at all.
        assertEquals(3, clientCore.func_77960_j());
        assertNull(clientCore.func_77978_p());
    }

    @Test
    public void theCreativeTabListsTheCoresAndMaterials() {
        assertSame(WorldArchitect.defaultWorldCore, WorldArchitect.tabWorldArchitect.func_78016_d());
        // Eight names are listed here, while nine model variants are counted below; meta 8 has no
        // tab entry.
        assertEquals(Arrays.asList("defaultWorldCore", "homeWorldCore", "amplifiedWorldCore", "unassignedWorldCore",
                "flatWorldCore", "voidWorldCore", "waterWorldCore", "tinyArena"), names(WorldArchitect.defaultWorldCore));
        assertEquals(Arrays.asList("garanRoot", "cursedGaranRoot", "voidDust", "flatEye", "whiteStone", "tinyArenaSquare"),
                names(WorldArchitect.fireMaterial));
    }

    private static List<String> names(Item item) {
        List<ItemStack> subItems = new ArrayList<ItemStack>();
        // The real tab is passed so the item's own sub-item listing is used, then each stack's
        // name comes from its metadata.
        item.func_150895_a(item, WorldArchitect.tabWorldArchitect, subItems);
        List<String> names = new ArrayList<String>();
        for (ItemStack stack : subItems) {
            names.add(item.func_77667_c(stack));
        }
        return names;
    }

    @Test
    public void clientInitRegistersAModelForEachMetadata() {
        ItemModelMesher mesher = Minecraft.func_71410_x().func_175599_af().func_175037_a();
        String[] materials = { "garanRoot", "cursedGaranRoot", "voidDust", "flatEye", "whiteStone", "tinyArenaSquare" };
        for (int meta = 0; meta < materials.length; meta++) {
            assertEquals("worldarchitect:" + materials[meta] + "#inventory", String.valueOf(mesher.getLocation(WorldArchitect.fireMaterial, meta)));
        }
        List<String> variants = ModelBakery.getVariantNames(WorldArchitect.defaultWorldCore);
        assertEquals(9, variants.size());
        for (int meta = 0; meta < 9; meta++) {
            // Both sides are lowercased because the variant names and the mesher's locations may
            // differ only in case.
            assertEquals(variants.get(meta).toLowerCase() + "#inventory", String.valueOf(mesher.getLocation(WorldArchitect.defaultWorldCore, meta)).toLowerCase());
        }
        assertEquals(6, ModelBakery.getVariantNames(WorldArchitect.fireMaterial).size());
        assertEquals("worldarchitect:emptyCore#inventory", String.valueOf(mesher.getLocation(WorldArchitect.emptyCore, 0)));
        assertEquals("worldarchitect:worldanchor#inventory", String.valueOf(mesher.getLocation(Item.func_150898_a(WorldArchitect.worldanchor), 0)));
        assertEquals("worldarchitect:fireBasket#inventory", String.valueOf(mesher.getLocation(Item.func_150898_a(WorldArchitect.fireBasket), 0)));
        assertEquals("worldarchitect:poleFireBasket#inventory", String.valueOf(mesher.getLocation(Item.func_150898_a(WorldArchitect.poleFireBasket), 0)));
        assertEquals("worldarchitect:pole#inventory", String.valueOf(mesher.getLocation(Item.func_150898_a(WorldArchitect.pole), 0)));
    }
}
