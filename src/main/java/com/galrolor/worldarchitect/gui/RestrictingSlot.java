/*
 * A slot that accepts a stack only if it matches one of a fixed array of allowed stacks, either by
 * item alone or also by the func_77952_i value.
 */
package com.galrolor.worldarchitect.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class RestrictingSlot extends Slot {

    private ItemStack[] items;
    private boolean checkDamage;

    public RestrictingSlot(IInventory inventory, int index, int xPosition, int yPosition, ItemStack[] allowedItems, Container container, boolean checkDamage) {
        super(inventory, index, xPosition, yPosition);
        // The caller's array is kept by reference, not copied. Each entry must be non-null,
        // because the checks call methods on it.
        this.items = allowedItems;
        this.checkDamage = checkDamage;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // With checkDamage on, an allowed item X with value 2 accepts X with 2 but refuses X with
        // 0. With it off, both are accepted.
        if (checkDamage) {
            for (ItemStack item : items) {
                if (item.func_77973_b().equals(stack.func_77973_b()) && item.func_77952_i() == stack.func_77952_i())
                    return true;
            }
        } else {
            for (ItemStack item : items) {
                if (item.func_77973_b().equals(stack.func_77973_b()))
                    return true;
            }
        }
        // Reached when nothing matched, so an empty allowed array refuses every stack.
        return false;
    }

    /**
     * The empty body means the Slot implementation of this call never runs for this slot.
     */
    @Override
    public void func_82870_a(EntityPlayer player, ItemStack stack) {}

}
