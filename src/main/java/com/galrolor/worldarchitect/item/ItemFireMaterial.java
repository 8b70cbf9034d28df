/*
 * An item whose metadata selects one of six named materials, with one creative-tab entry for each
 * name.
 */
package com.galrolor.worldarchitect.item;

import com.galrolor.worldarchitect.WorldArchitect;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFireMaterial extends Item {

    /**
     * The array index is the metadata, so 0 is "garanRoot" and 5 is "tinyArenaSquare". Appending a
     * name adds a new meta without shifting the existing ones.
     */
    private static final String[] names = { "garanRoot", "cursedGaranRoot", "voidDust", "flatEye", "whiteStone", "tinyArenaSquare" };

    public ItemFireMaterial() {

        this.func_77656_e(0);
        this.func_77625_d(64);
        this.func_77637_a(WorldArchitect.tabWorldArchitect);
        this.func_77627_a(true);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Metadata 6 or higher has no name and yields null.
        return stack.func_77952_i() < names.length ? names[stack.func_77952_i()] : null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List subItems) {
        // One stack is added per name, in array order, so the tab lists metas 0 through 5.
        for (int meta = 0; meta < names.length; meta++) {
            subItems.add(new ItemStack(this, 1, meta));
        }
    }

}
