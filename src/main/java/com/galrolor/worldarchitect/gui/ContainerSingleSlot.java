/*
 * Lays out a container with one restricted slot at index 0, then the player's 27 main inventory
 * slots and 9 hotbar slots, for 37 slots in all. Access is delegated to the backing inventory's
 * own check.
 */
package com.galrolor.worldarchitect.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The one slot of an anchor or a basket, over the player's inventory.
 */
public class ContainerSingleSlot extends Container {

    private IInventory inventory;

    public ContainerSingleSlot(EntityPlayer player, IInventory inventory, ItemStack[] allowedItems) {
        this.inventory = inventory;
        // Index 0 must be this slot, because callers reach the block's slot through
        // func_75139_a(0). Only the stacks in allowedItems are meant to go in.
        this.func_75146_a(new RestrictingSlot(inventory, 0, 80, 35, allowedItems, this, false));

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Main inventory indices start at 9, after the hotbar. For example, row 1, column
                // 2 gives index 20 at x 44, y 102.
                this.func_75146_a(new Slot(player.field_71071_by, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            // Hotbar indices 0 to 8 sit in one row at y 142, below the three main rows.
            this.func_75146_a(new Slot(player.field_71071_by, column, 8 + column * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // Whether the player may keep using the container is left entirely to the inventory.
        return inventory.func_70300_a(playerIn);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return null;
    }

}
