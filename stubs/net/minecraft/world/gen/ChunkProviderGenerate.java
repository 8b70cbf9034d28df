// Stand-in for Minecraft 1.8's ChunkProviderGenerate: no noise, a plain ground of stone up to y 63.
package net.minecraft.world.gen;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderGenerate implements IChunkProvider {
    public ChunkProviderGenerate(World worldIn, long seed, boolean mapFeaturesEnabled, String generatorOptions) {
    }

    @Override
    public IBlockState terrainAt(BlockPos pos) {
        int y = pos.func_177956_o();
        return (y >= 0 && y <= 63 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }
}
