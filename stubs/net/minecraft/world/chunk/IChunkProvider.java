// Stand-in for Minecraft 1.8's IChunkProvider: the stand-in asks it for the terrain at a position.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;

public interface IChunkProvider {
    IBlockState terrainAt(BlockPos pos);
}
