// Stand-in for Minecraft 1.8's IChatComponent: text shown to a player.
package net.minecraft.util;

public interface IChatComponent {
    String func_150260_c();
}
