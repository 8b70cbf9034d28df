// Stand-in for Minecraft 1.8's ItemBlock: the item a registered block is held and stored as.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
    }
}
