// Stand-in for FML's FMLProxyPacket: a payload on a named channel.
package net.minecraftforge.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;

/**
 * Only stores channel and payload; FML's class also dispatches itself to handlers.
 */
public class FMLProxyPacket implements Packet {
    private final String channel;
    private final ByteBuf payload;

    public FMLProxyPacket(PacketBuffer payload, String channel) {
        this.channel = channel;
        this.payload = payload;
    }

    public String channel() {
        return channel;
    }

    public ByteBuf payload() {
        return payload;
    }
}
