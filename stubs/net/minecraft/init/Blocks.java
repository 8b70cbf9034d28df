// Stand-in for Minecraft 1.8's Blocks: the vanilla blocks the mod and the terrain of the stand-in use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedSandstone;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Blocks {
    public static final Block field_150350_a = add("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = add("stone", new Block(Material.field_151576_e));
    /**
     * Grass through ladder are plain Blocks sharing one material, unlike Minecraft, where most
     * have their own block class and material.
     */
    public static final Block field_150349_c = add("grass", new Block(Material.field_151576_e));
    public static final Block field_150346_d = add("dirt", new Block(Material.field_151576_e));
    public static final Block field_150347_e = add("cobblestone", new Block(Material.field_151576_e));
    public static final Block field_150357_h = add("bedrock", new Block(Material.field_151576_e));
    public static final Block field_150355_j = add("water", new Block(Material.field_151586_h));
    public static final Block field_150354_m = add("sand", new Block(Material.field_151576_e));
    public static final Block field_150364_r = add("log", new Block(Material.field_151576_e));
    public static final Block field_150363_s = add("log2", new Block(Material.field_151576_e));
    public static final Block field_150468_ap = add("ladder", new Block(Material.field_151576_e));
    public static final Block field_180395_cM = add("red_sandstone", new BlockRedSandstone());
    public static final Block field_180396_cN = add("red_sandstone_stairs", new BlockStairs());

    private static Block add(String name, Block block) {
        GameRegistry.addBlock("minecraft:" + name, block);
        return block;
    }
}
