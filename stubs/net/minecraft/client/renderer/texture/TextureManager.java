// Stand-in for Minecraft 1.8's TextureManager: binding reads the PNG from the class path; nothing is drawn.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation boundTexture;

    public void func_110577_a(ResourceLocation resource) {
        String path = "/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
            // Missing images throw here, unlike Minecraft, which logs them and binds its missing
            // texture.
            if (in == null || ImageIO.read(in) == null) {
                throw new IllegalStateException("Missing texture " + resource);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable texture " + resource, e);
        }
        boundTexture = resource;
    }
}
