// Stand-in for Minecraft 1.8's Items: the vanilla items the mod's recipes and blocks use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Items {
    public static final Item field_151042_j = add("iron_ingot");
    public static final Item field_151043_k = add("gold_ingot");
    public static final Item field_151074_bl = add("gold_nugget");
    public static final Item field_151116_aA = add("leather");
    /**
     * All are plain Items, unlike Minecraft, where bed, water bucket and flint and steel have
     * their own classes.
     */
    public static final Item field_151104_aV = add("bed");
    public static final Item field_151153_ao = add("golden_apple");
    public static final Item field_151105_aU = add("cake");
    public static final Item field_151156_bN = add("nether_star");
    public static final Item field_151131_as = add("water_bucket");
    public static final Item field_151033_d = add("flint_and_steel");

    private static Item add(String name) {
        Item item = new Item().func_77655_b(name);
        GameRegistry.addItem("minecraft:" + name, item);
        return item;
    }
}
