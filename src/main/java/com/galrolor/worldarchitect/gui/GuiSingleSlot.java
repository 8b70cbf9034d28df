/*
 * A client-only screen for ContainerSingleSlot. It paints a single background texture, and the
 * slots themselves come from the container.
 */
package com.galrolor.worldarchitect.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiSingleSlot extends GuiContainer {

    private static final ResourceLocation background = new ResourceLocation("worldarchitect:textures/gui/single_slot.png");

    public GuiSingleSlot(ContainerSingleSlot container) {
        super(container);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(background);
        // This copies the texture's top-left region, sized field_146999_f by field_147000_g, to
        // the screen at field_147003_i, field_147009_r.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

}
