// Stand-in for Minecraft 1.8's ITileEntityProvider: a block the world asks for a tile entity when it is placed.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
    TileEntity func_149915_a(World worldIn, int meta);
}
