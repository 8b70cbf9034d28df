// Stand-in for Minecraft 1.8's ChunkProviderFlat: the layers of a preset "version;layers;biome;options",
// each layer "[count*]block", from y 0 up.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderFlat implements IChunkProvider {
    private final List<IBlockState> layers = new ArrayList<IBlockState>();

    /**
     * The seed, the structure flag and the preset's biome and options are ignored; Minecraft uses
     * them for biomes, structures and decoration.
     */
    public ChunkProviderFlat(World worldIn, long seed, boolean generateStructures, String flatGeneratorSettings) {
        for (String layer : flatGeneratorSettings.split(";")[1].split(",")) {
            String[] parts = layer.split("\\*", 2);
            Block block = Block.func_149684_b(parts[parts.length - 1]);
            if (block == null) {
                throw new IllegalArgumentException("Unknown block in flat preset: " + layer);
            }
            for (int i = parts.length == 2 ? Integer.parseInt(parts[0]) : 1; i > 0; i--) {
                layers.add(block.func_176223_P());
            }
        }
    }

    @Override
    public IBlockState terrainAt(BlockPos pos) {
        int y = pos.func_177956_o();
        return y >= 0 && y < layers.size() ? layers.get(y) : Blocks.field_150350_a.func_176223_P();
    }
}
