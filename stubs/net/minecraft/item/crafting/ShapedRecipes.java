// Stand-in for Minecraft 1.8's ShapedRecipes: a pattern matched on a 3x3 crafting grid, as the crafting table does.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes {
    private final int recipeWidth;
    private final int recipeHeight;
    private final ItemStack[] recipeItems;
    private final ItemStack recipeOutput;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        recipeWidth = width;
        recipeHeight = height;
        recipeItems = items;
        recipeOutput = output;
    }

    // grid: nine stacks, row by row
    public boolean func_77569_a(ItemStack[] grid) {
        // Takes a bare array of nine stacks, where Minecraft's matches takes the crafting
        // inventory and the world.
        for (int x = 0; x <= 3 - recipeWidth; x++) {
            for (int y = 0; y <= 3 - recipeHeight; y++) {
                if (checkMatch(grid, x, y, true) || checkMatch(grid, x, y, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkMatch(ItemStack[] grid, int left, int top, boolean mirror) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int rx = x - left;
                int ry = y - top;
                ItemStack wanted = null;
                if (rx >= 0 && ry >= 0 && rx < recipeWidth && ry < recipeHeight) {
                    wanted = recipeItems[(mirror ? recipeWidth - rx - 1 : rx) + ry * recipeWidth];
                }
                ItemStack found = grid[x + y * 3];
                if ((wanted == null) != (found == null)) {
                    return false;
                }
                if (wanted != null && (wanted.func_77973_b() != found.func_77973_b()
                        || wanted.func_77960_j() != 32767 && wanted.func_77960_j() != found.func_77960_j())) {
                    return false;
                }
            }
        }
        return true;
    }

    public ItemStack func_77571_b() {
        return recipeOutput;
    }
}
