// Stand-in for FML's network events: a client connecting, a packet arriving on the client.
package net.minecraftforge.fml.common.network;

import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class FMLNetworkEvent extends Event {
    /**
     * Only the manager is kept; FML's network events also hold the connection's net handler.
     */
    public final NetworkManager manager;

    private FMLNetworkEvent(NetworkManager manager) {
        this.manager = manager;
    }

    public static class ServerConnectionFromClientEvent extends FMLNetworkEvent {
        public ServerConnectionFromClientEvent(NetworkManager manager) {
            super(manager);
        }
    }

    public static class ClientCustomPacketEvent extends FMLNetworkEvent {
        public final FMLProxyPacket packet;

        public ClientCustomPacketEvent(NetworkManager manager, FMLProxyPacket packet) {
            super(manager);
            this.packet = packet;
        }
    }
}
