// Stand-in for Minecraft 1.8's NetworkManager on a local connection: a packet sent on a channel
// reaches the listeners of the event-driven channel of that name. No real networking.
package net.minecraft.network;

import net.minecraftforge.fml.common.network.FMLEventChannel;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class NetworkManager {
    public void func_179290_a(Packet packetIn) {
        if (packetIn instanceof FMLProxyPacket) {
            FMLProxyPacket packet = (FMLProxyPacket) packetIn;
            FMLEventChannel channel = NetworkRegistry.INSTANCE.getEventChannel(packet.channel());
            if (channel != null) {
                channel.fireRead(packet, this);
            }
        }
    }
}
