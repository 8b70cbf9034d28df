/*
 * A ground block that stores one BlockColoredFire.ColoredFireEnum value as its color, with WHITE
 * as the default. When it is used with the item Items.field_151033_d, it lights coloredFire of
 * that same color in the free space above it. The color is kept in meta as the enum ordinal.
 */
package com.galrolor.worldarchitect.block;

import com.galrolor.worldarchitect.WorldArchitect;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockFireGround extends Block
{
    
    /**
     * This shares the enum type of BlockColoredFire.color, so the value read here is set on the
     * fire state unchanged.
     */
    public static final PropertyEnum color = PropertyEnum.func_177709_a("color", BlockColoredFire.ColoredFireEnum.class);
    
    public BlockFireGround()
    {
        super(Material.field_151576_e);
        this.func_149711_c(1.2F);
        this.func_149672_a(Block.field_149769_e);
        this.func_149647_a(WorldArchitect.tabWorldArchitect);
        this.func_149663_c("fireGround");
        this.setHarvestLevel("pickaxe", 0);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(color, BlockColoredFire.ColoredFireEnum.WHITE));
        
    }
    
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Meta is taken as an ordinal, so it must be below the number of enum constants. For
        // example, meta 3 gives values()[3], which is the same constant that func_176201_c saved
        // as 3.
        return this.func_176223_P().func_177226_a(color, BlockColoredFire.ColoredFireEnum.values()[meta]);
    }
    
    @Override
    public int func_176201_c(IBlockState state)
    {
        return ((BlockColoredFire.ColoredFireEnum) state.func_177229_b(color)).ordinal();
    }
    
    @Override
    protected BlockState func_180661_e()
    {
        return new BlockState(this, new IProperty[]
        { color });
    }
    
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        ItemStack heldItem = playerIn.func_70694_bm();
        // A null held stack or any other item returns false and leaves the use unhandled.
        if (heldItem != null && Items.field_151033_d.equals(heldItem.func_77973_b()))
        {
            // Fire is placed only when field_72995_K is false and func_175623_d reports the space
            // above as free, so an existing block there is never replaced.
            if (!worldIn.field_72995_K && worldIn.func_175623_d(pos.func_177984_a()))
            {
                worldIn.func_175656_a(pos.func_177984_a(), WorldArchitect.coloredFire.func_176223_P().func_177226_a(BlockColoredFire.color, state.func_177229_b(color)));
            }
            // True is returned whenever the item matches, even if nothing was placed, so the use
            // is consumed either way.
            return true;
        } else
        {
            return false;
        }
    }
}
