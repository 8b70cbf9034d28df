/*
 * A block whose only state property is one of eight colors, carried in metadata as the enum's
 * ordinal. func_176203_a and func_176201_c convert between the two, and func_180661_e declares the
 * property so those states can exist. Every new state starts WHITE.
 */
package com.galrolor.worldarchitect.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

/**
 * Fire of one of the colors below, lit by the baskets, the anchors and the fire ground.
 */
public class BlockColoredFire extends Block
{
    
    /**
     * Each block state holds exactly one ColoredFireEnum value under the key "color".
     */
    public static final PropertyEnum color = PropertyEnum.func_177709_a("color", ColoredFireEnum.class);
    
    public BlockColoredFire()
    {
        super(Material.field_151581_o);
        this.func_149715_a(1.0F);
        this.func_149663_c("coloredFire");
        // This makes WHITE the color of the initial state, so a state read from metadata 0 matches
        // a freshly set one.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(color, ColoredFireEnum.WHITE));
    }
    
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Metadata indexes values() directly, so it must be 0 to 7. For example, 7 gives BLUE; 8
        // or more throws ArrayIndexOutOfBoundsException.
        return this.func_176223_P().func_177226_a(color, ColoredFireEnum.values()[meta]);
    }
    
    @Override
    public int func_176201_c(IBlockState state)
    {
        // This is the inverse of func_176203_a: the ordinal is written back, so CARMINE stores 4
        // and reads back as CARMINE.
        return ((ColoredFireEnum) state.func_177229_b(color)).ordinal();
    }
    
    @Override
    protected BlockState func_180661_e()
    {
        // The color property must be listed here, or the state container has no "color" key for
        // the constructor and func_176203_a to set.
        return new BlockState(this, new IProperty[]
        { color });
    }
    
    @Override
    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return null;
    }
    
    @Override
    public boolean func_149662_c()
    {
        return false;
    }
    
    /**
     * Declaration order is the metadata encoding, so inserting or reordering constants changes
     * which color already-stored metadata reads as.
     */
    public enum ColoredFireEnum implements IStringSerializable
    {
        WHITE("white"), BROWN("brown"), BLACK("black"), YELLOW("yellow"), CARMINE("carmine"), VIOLET("violet"), GREEN("green"), BLUE("blue");
        
        private String name;
        
        private ColoredFireEnum(String in)
        {
            name = in;
        }
        
        public String toString()
        {
            return name;
        }
        
        @Override
        public String func_176610_l()
        {
            // This returns the same lowercase name as toString, so serialized state values and
            // printed values agree.
            return name;
        }
    }
    
}
