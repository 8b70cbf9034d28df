/*
 * Takes the dimension provider types and dimensions sent on the custom channel and registers them
 * with DimensionManager; on the client the messages come in through onPacketData. Each message is
 * an id byte, an int count and that many entries, built by the static create methods. Id 1 maps
 * type id to class name, and id 2 maps dimension id to type id. The two instance maps hold
 * whichever message came first. Registration, followed by clearing both maps, runs once the other
 * message is also present. Failures during handling are printed, not thrown.
 */
package com.galrolor.worldarchitect.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.FMLEventChannel;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LogInTypes {

    /**
     * Filled from id 1 messages and emptied once the matching dimension entries have been
     * registered.
     */
    public Map<Integer, String> types = new HashMap<Integer, String>();
    public Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();
    public static final String CHANNEL = "connectionWA";

    // Packet 1 carries provider types, packet 2 dimensions; dimensions are registered once both have arrived
    public void handle(ByteBuf payload, EntityPlayer player) {

        // Reads a signed byte. Any id other than 1 or 2 is ignored, and nothing beyond it is read.
        int id = payload.readByte();

        if (id == 1) {

            int length = payload.readInt();

            for (int i = 0; i < length; i++) {
                int key = payload.readInt();
                String value = ByteBufUtils.readUTF8String(payload);
                types.put(key, value);
            }

            // Provider types are registered as soon as they arrive, before any dimension entries.
            // A class that cannot be loaded, or is not a WorldProvider, is printed and skipped.
            for (int typ : types.keySet()) {
                try {
                    DimensionManager.registerProviderType(typ, providerClass(types.get(typ)), false);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // Only when the dimensions came first are they registered here and both maps cleared.
            // Otherwise the types stay stored until the id 2 message arrives.
            if (!dimensions.isEmpty()) {
                for (int i : dimensions.keySet()) {
                    // A dimension id that is already registered is left as it is, and its provider
                    // is not created again.
                    if (!DimensionManager.isDimensionRegistered(i)) {
                        DimensionManager.registerDimension(i, dimensions.get(i));
                        DimensionManager.createProviderFor(i);
                    }
                }

                types.clear();
                dimensions.clear();
            }

        } else if (id == 2) {

            int length = payload.readInt();

            for (int i = 0; i < length; i++) {
                int key = payload.readInt();
                int value = payload.readInt();
                dimensions.put(key, value);
            }

            // If types are already stored, they are registered again here, even when the id 1
            // branch did so already, followed by the dimensions. If not, the dimensions wait for
            // the id 1 message.
            if (!types.isEmpty()) {

                for(int i : types.keySet()){
                    try {
                        DimensionManager.registerProviderType(i, providerClass(types.get(i)), false);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                for (int i : dimensions.keySet()) {
                    if (!DimensionManager.isDimensionRegistered(i)) {
                        DimensionManager.registerDimension(i, dimensions.get(i));
                        DimensionManager.createProviderFor(i);
                    }
                }

                types.clear();
                dimensions.clear();
            }

        }

    }

    /**
     * Loads the class through this class's loader without running its static initializers. A class
     * that is not a WorldProvider is reported as ClassNotFoundException, so callers skip it in
     * their existing catch.
     */
    private static Class<? extends WorldProvider> providerClass(String name) throws ClassNotFoundException {
        Class<?> c = Class.forName(name, false, LogInTypes.class.getClassLoader());
        if (!WorldProvider.class.isAssignableFrom(c)) {
            throw new ClassNotFoundException(name);
        }
        return c.asSubclass(WorldProvider.class);
    }

    public static FMLProxyPacket createTypePacket(Map<Integer, String> types) {

        ByteBuf payload = Unpooled.buffer();
        // Entry order follows the map's iteration order. The reader does not depend on that order,
        // since each entry carries its own key.
        Set<Integer> keys = types.keySet();

        // For example, a map holding only key 3 becomes int 1, then int 3, then the UTF-8 string,
        // with byte 1 put in front by createPacket.
        payload.writeInt(keys.size());
        for (int i : keys) {
            payload.writeInt(i);
            ByteBufUtils.writeUTF8String(payload, types.get(i));
        }

        return createPacket((byte) 1, payload);
    }

    public static FMLProxyPacket createDimPacket(Map<Integer, Integer> dims) {

        ByteBuf payload = Unpooled.buffer();
        Set<Integer> keys = dims.keySet();

        payload.writeInt(keys.size());
        for (int i : keys) {
            payload.writeInt(i);
            payload.writeInt(dims.get(i));
        }

        return createPacket((byte) 2, payload);
    }

    public static FMLProxyPacket createPacket(byte packetId, ByteBuf content) {
        ByteBuf payload = Unpooled.buffer();
        payload.writeByte(packetId);
        // Copies the readable bytes of content after the id byte, which gives the layout that
        // handle reads back.
        payload.writeBytes(content);
        return new FMLProxyPacket(new PacketBuffer(payload), CHANNEL);
    }

    public static FMLEventChannel bus;

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onPacketData(FMLNetworkEvent.ClientCustomPacketEvent event) {
        // Forwards the event's manager and packet, taking the player from
        // Minecraft.func_71410_x().
        this.onFMLProxyPacketData(event.manager, event.packet, Minecraft.func_71410_x().field_71439_g);
    }

    public void onFMLProxyPacketData(NetworkManager manager, FMLProxyPacket packet, EntityPlayer player) {

        try {

            // A missing packet or payload is turned into an exception so the single catch below
            // prints it. The same catch prints any failure inside handle, such as reading past the
            // end of a short buffer. Nothing is rethrown.
            if (packet == null || packet.payload() == null) {
                throw new RuntimeException("Empty packet sent to World Architect channel");
            }

            this.handle(packet.payload(), player);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
