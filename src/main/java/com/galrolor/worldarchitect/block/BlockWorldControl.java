/*
 * A block whose only behaviour is giving each placement a WorldControlArena tile entity built with
 * the world passed in. It sets no hardness, tab or name.
 */
package com.galrolor.worldarchitect.block;

import com.galrolor.worldarchitect.world.worldcontrol.WorldControlArena;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockWorldControl extends BlockContainer
{
    
    public BlockWorldControl()
    {
        super(Material.field_151573_f);
    }
    
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new WorldControlArena(worldIn);
    }
    
}
