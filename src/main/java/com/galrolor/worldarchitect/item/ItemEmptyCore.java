/*
 * A plain item whose constructor sets the values 0, 64, the WorldArchitect tab and false, where
 * ItemWorldCore uses 1 and true.
 */
package com.galrolor.worldarchitect.item;

import com.galrolor.worldarchitect.WorldArchitect;

import net.minecraft.item.Item;

public class ItemEmptyCore extends Item {

    public ItemEmptyCore() {
        this.func_77656_e(0);
        this.func_77625_d(64);
        this.func_77637_a(WorldArchitect.tabWorldArchitect);
        this.func_77627_a(false);
    }

}
