/*
 * A fire-basket block that works like BlockFireBasket under the name "poleFireBasket". It creates
 * a FireBasketTileEntity and opens GUI id 1 when used. On removal it discards the tile entity and
 * any coloredFire above it. The fire appears and disappears through the tile entity's slot
 * changes.
 */
package com.galrolor.worldarchitect.block;

import com.galrolor.worldarchitect.WorldArchitect;
import com.galrolor.worldarchitect.block.tileentity.FireBasketTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockPoleFireBasket extends BlockContainer
{
    
    public BlockPoleFireBasket()
    {
        super(Material.field_151573_f);
        this.func_149711_c(3.2F);
        this.func_149672_a(Block.field_149777_j);
        this.func_149647_a(WorldArchitect.tabWorldArchitect);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149663_c("poleFireBasket");
    }
    
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new FireBasketTileEntity();
    }
    
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        // This is the GUI id that BlockFireBasket also uses. True is returned for every side and
        // hit point, so the use is always consumed.
        playerIn.openGui(WorldArchitect.instance, 1, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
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
    
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        super.func_180663_b(worldIn, pos, state);
        worldIn.func_175713_t(pos);
        // put out the colored fire sitting on top of the basket
        if (!worldIn.field_72995_K && worldIn.func_180495_p(pos.func_177984_a()).func_177230_c().equals(WorldArchitect.coloredFire))
        {
            // This runs only while field_72995_K is false, and it removes only a coloredFire block
            // above; any other block there is kept.
            worldIn.func_175698_g(pos.func_177984_a());
        }
        
    }
    
}
