// Stand-in for Minecraft 1.8's Gui: drawing is not stood in for.
package net.minecraft.client.gui;

public class Gui {
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
