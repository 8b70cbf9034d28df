/*
 * A plain block with no tile entity, no state and no use action. It has the same hardness, sound,
 * creative tab and harvest level as the fire baskets, and it overrides func_149645_b and
 * func_149662_c with the same return values they use.
 */
package com.galrolor.worldarchitect.block;

import com.galrolor.worldarchitect.WorldArchitect;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockPole extends Block
{
    
    public BlockPole()
    {
        super(Material.field_151573_f);
        this.func_149711_c(3.2F);
        this.func_149672_a(Block.field_149777_j);
        this.func_149647_a(WorldArchitect.tabWorldArchitect);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149663_c("pole");
    }
    
    @Override
    public int func_149645_b()
    {
        return 3;
    }
    
    @Override
    public boolean func_149662_c()
    {
        return false;
    }
    
}
