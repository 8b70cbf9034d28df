// Stand-in for Minecraft 1.8's Packet: something a NetworkManager sends.
package net.minecraft.network;

public interface Packet {
}
