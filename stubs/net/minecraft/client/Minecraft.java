// Stand-in for Minecraft 1.8's client: its player, screen, font, item models and textures. Nothing is drawn.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();

    public final FontRenderer field_71466_p = new FontRenderer();
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    private final RenderItem renderItem = new RenderItem();
    private final TextureManager renderEngine = new TextureManager();

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public TextureManager func_110434_K() {
        return renderEngine;
    }

    public void func_147108_a(GuiScreen guiScreenIn) {
        field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            // This uses a fixed 854 by 480 size, unlike Minecraft, which passes the scaled window
            // size.
            guiScreenIn.func_146280_a(this, 854, 480);
        }
    }
}
