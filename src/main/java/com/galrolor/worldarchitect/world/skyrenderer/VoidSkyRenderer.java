/*
 * Supplies an IRenderHandler whose client-side render method does nothing, so the sky and clouds
 * it is installed for are left undrawn.
 */
package com.galrolor.worldarchitect.world.skyrenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class VoidSkyRenderer extends IRenderHandler{
	@Override
	@SideOnly(Side.CLIENT)
	public void render(float partialTicks, WorldClient world, Minecraft mc){
		//draws nothing
	}
}
