/*
 * Tests client-side dimension registration. On connection, the server-side registry is replayed
 * onto the client, but only for dimension ids not yet registered. A WorldInvocationPackage, after
 * a round trip through a buffer, registers its dimension only when the named class is a loadable
 * WorldProvider.
 */
package com.galrolor.worldarchitect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.galrolor.worldarchitect.network.WorldInvocationPackage;
import com.galrolor.worldarchitect.world.provider.WorldProviderFlat;
import com.galrolor.worldarchitect.world.provider.WorldProviderVoid;
import com.galrolor.worldarchitect.world.provider.WorldProviderWaterWorld;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.network.NetworkManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class NetworkTest {

    @BeforeClass
    public static void start() throws Exception {
        TestHost.start(null);
    }

    @Test
    public void aJoiningClientRegistersTheTypesAndDimensionsItLacks() {
        WorldArchitect.registry.addWorldType(40, WorldProviderFlat.class);
        WorldArchitect.registry.addDimension(40, 40);
        // Dimension 41 is registered first with type 0, so the connection event must leave it
        // alone.
        DimensionManager.registerDimension(41, 0);
        WorldArchitect.registry.addWorldType(41, WorldProviderVoid.class);
        WorldArchitect.registry.addDimension(41, 41);
        // Posting this event triggers the replay of the registry entries added above.
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ServerConnectionFromClientEvent(new NetworkManager()));
        assertEquals(40, DimensionManager.getProviderType(40));
        assertSame(WorldProviderFlat.class, DimensionManager.createProviderFor(40).getClass());
        // 41 keeps type 0 because it was already registered when the client joined.
        assertEquals(0, DimensionManager.getProviderType(41));
    }

    private static WorldInvocationPackage sendAndReceive(WorldInvocationPackage sent) {
        ByteBuf buffer = Unpooled.buffer();
        // A null context is passed to encode, decode and handle, so these calls must not use it.
        sent.encodeInto(null, buffer);
        // The receiver starts blank (0, 0, ""), so every value it ends with must come from the
        // buffer.
        WorldInvocationPackage received = new WorldInvocationPackage(0, 0, "");
        received.decodeInto(null, buffer);
        received.handleClientSide(null);
        return received;
    }

    @Test
    public void aWorldInvocationPackageRegistersItsDimensionOnTheClient() {
        sendAndReceive(new WorldInvocationPackage(60, 61, WorldProviderWaterWorld.class.getName()));
        // The first number is the dimension and the second its provider type: dimension 60 gets
        // type 61 with WorldProviderWaterWorld.
        assertEquals(61, DimensionManager.getProviderType(60));
        assertSame(WorldProviderWaterWorld.class, DimensionManager.createProviderFor(60).getClass());

        sendAndReceive(new WorldInvocationPackage(62, 63, String.class.getName()));
        // String is not a provider class, so dimension 62 stays unregistered.
        assertFalse(DimensionManager.isDimensionRegistered(62));
        sendAndReceive(new WorldInvocationPackage(64, 65, "no.such.WorldProvider"));
        // A class name that cannot be loaded likewise leaves dimension 64 unregistered.
        assertFalse(DimensionManager.isDimensionRegistered(64));
    }
}
