// Stand-in for Minecraft 1.8's CraftingManager: keeps the shaped recipes and finds the one a grid matches.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
    private static final CraftingManager instance = new CraftingManager();
    private final List<ShapedRecipes> recipes = new ArrayList<ShapedRecipes>();

    public static CraftingManager func_77594_a() {
        return instance;
    }

    public List<ShapedRecipes> func_77592_b() {
        return recipes;
    }

    // rows of the pattern first, then pairs of a character and an Item, Block or ItemStack
    public ShapedRecipes func_92103_a(ItemStack output, Object... recipeComponents) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (recipeComponents[i] instanceof String) {
            rows.add((String) recipeComponents[i++]);
        }
        Map<Character, ItemStack> key = new HashMap<Character, ItemStack>();
        for (; i < recipeComponents.length; i += 2) {
            Object ingredient = recipeComponents[i + 1];
            key.put((Character) recipeComponents[i], ingredient instanceof Item ? new ItemStack((Item) ingredient, 1, 32767)
                    : ingredient instanceof Block ? new ItemStack((Block) ingredient, 1, 32767) : (ItemStack) ingredient);
        }
        int width = rows.get(0).length();
        ItemStack[] items = new ItemStack[width * rows.size()];
        for (int y = 0; y < rows.size(); y++) {
            for (int x = 0; x < width; x++) {
                items[x + y * width] = key.get(rows.get(y).charAt(x));
            }
        }
        ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), items, output);
        recipes.add(recipe);
        return recipe;
    }

    // grid: nine stacks, row by row; answers a copy of the output, or null
    public ItemStack func_82787_a(ItemStack[] grid) {
        for (ShapedRecipes recipe : recipes) {
            if (recipe.func_77569_a(grid)) {
                return recipe.func_77571_b().func_77946_l();
            }
        }
        return null;
    }
}
