/*
 * Keeps a type property of EMPTY, AMPLIFIED or DEFAULT; meta stores its ordinal, while
 * func_176221_a derives the type from the item in slot 0 of the block's WorldAnchorTileEntity.
 * Using the block opens GUI id 0. An EntityPlayerMP that triggers func_176199_a is passed to the
 * tile entity's port method. Both the state lookup and the contact handling therefore need that
 * tile entity to be at the position.
 */
package com.galrolor.worldarchitect.block;

import com.galrolor.worldarchitect.WorldArchitect;
import com.galrolor.worldarchitect.block.tileentity.WorldAnchorTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockWorldAnchor extends BlockContainer
{
    
    public static final PropertyEnum type = PropertyEnum.func_177709_a("type", WorldAnchorEnum.class);
    
    public BlockWorldAnchor()
    {
        super(Material.field_151576_e);
        this.func_149711_c(3.2F);
        this.func_149672_a(Block.field_149769_e);
        this.func_149647_a(WorldArchitect.tabWorldArchitect);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149663_c("worldAnchor");
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(type, BlockWorldAnchor.WorldAnchorEnum.EMPTY));
    }
    
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // DEFAULT is the starting value, so any meta outside 0 to 2 reads as DEFAULT instead of
        // failing.
        IBlockState iblockstate = this.func_176223_P().func_177226_a(type, BlockWorldAnchor.WorldAnchorEnum.DEFAULT);
        
        switch (meta)
        {
        case 0:
            iblockstate = iblockstate.func_177226_a(type, BlockWorldAnchor.WorldAnchorEnum.EMPTY);
            break;
        case 1:
            iblockstate = iblockstate.func_177226_a(type, BlockWorldAnchor.WorldAnchorEnum.AMPLIFIED);
            break;
        case 2:
            iblockstate = iblockstate.func_177226_a(type, BlockWorldAnchor.WorldAnchorEnum.DEFAULT);
        }
        return iblockstate;
    }
    
    @Override
    protected BlockState func_180661_e()
    {
        return new BlockState(this, new IProperty[]
        { type });
    }
    
    @Override
    public int func_176201_c(IBlockState state)
    {
        // The ordinals are EMPTY 0, AMPLIFIED 1 and DEFAULT 2, which match the cases in
        // func_176203_a, so meta round-trips. For example, AMPLIFIED saves as 1 and reads back as
        // AMPLIFIED.
        return ((WorldAnchorEnum) state.func_177229_b(type)).ordinal();
    }
    
    @Override
    public int func_149645_b()
    {
        return 3;
    }
    
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new WorldAnchorTileEntity();
    }
    
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        // GUI id 0 differs from the id 1 used by the baskets, and true is always returned.
        playerIn.openGui(WorldArchitect.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }
    
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        // The cast requires a WorldAnchorTileEntity at pos; a missing or different tile entity
        // throws here.
        WorldAnchorTileEntity te = (WorldAnchorTileEntity) worldIn.func_175625_s(pos);
        
        if (te.func_70301_a(0) != null)
        {
            // The damage value of the slot 0 stack selects the type. A value of 2 gives AMPLIFIED,
            // while 0 and every other value give DEFAULT; an empty slot gives EMPTY.
            switch (te.func_70301_a(0).func_77960_j())
            {
            case 0:
                return state.func_177226_a(type, WorldAnchorEnum.DEFAULT);
            case 2:
                return state.func_177226_a(type, WorldAnchorEnum.AMPLIFIED);
            default:
                return state.func_177226_a(type, WorldAnchorEnum.DEFAULT);
            }
        } else
        {
            return state.func_177226_a(type, WorldAnchorEnum.EMPTY);
        }
    }
    
    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn)
    {
        // Only EntityPlayerMP instances are passed on, so other entities cause nothing here.
        if (entityIn instanceof EntityPlayerMP)
        {
            ((WorldAnchorTileEntity) worldIn.func_175625_s(pos)).port((EntityPlayer) entityIn);
        }
        
    }
    
    public enum WorldAnchorEnum implements IStringSerializable
    {
        /**
         * Declaration order fixes the ordinals stored as meta, so reordering these constants
         * changes how saved blocks load.
         */
        EMPTY("empty"), AMPLIFIED("amplified"), DEFAULT("default");
        
        private String name;
        
        private WorldAnchorEnum(String in)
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
            // This returns the same lowercase constructor name as toString, and PropertyEnum uses
            // it as the value's name.
            return name;
        }
    }
    
}
