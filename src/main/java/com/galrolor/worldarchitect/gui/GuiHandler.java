/*
 * Builds the single-slot container for either GUI id from the inventory at the clicked position.
 * The client wraps that same container in a screen, so both sides get an identical slot layout.
 * The id picks only which item the slot accepts.
 */
package com.galrolor.worldarchitect.gui;

import com.galrolor.worldarchitect.WorldArchitect;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * GUI 0 is the world anchor's slot, which takes world cores; GUI 1 is a fire basket's slot, which takes
 * fire materials.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The tile entity at x, y, z must implement IInventory, or the cast throws
        // ClassCastException.
        IInventory inventory = (IInventory) world.func_175625_s(new BlockPos(x, y, z));
        // Only id 0 selects defaultWorldCore; every other id, not just 1, falls through to
        // fireMaterial.
        ItemStack allowed = new ItemStack(ID == 0 ? WorldArchitect.defaultWorldCore : WorldArchitect.fireMaterial);
        return new ContainerSingleSlot(player, inventory, new ItemStack[] { allowed });
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Reusing the server-side builder keeps the client screen's slots in the same order as the
        // server's.
        return new GuiSingleSlot((ContainerSingleSlot) getServerGuiElement(ID, player, world, x, y, z));
    }

}
