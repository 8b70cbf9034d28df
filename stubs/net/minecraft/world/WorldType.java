// Stand-in for Minecraft 1.8's WorldType, with Forge's getChunkGenerator: FLAT builds its layer preset,
// every other type a plain stone ground.
package net.minecraft.world;

import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;
import net.minecraft.world.gen.ChunkProviderGenerate;

public class WorldType {
    public static final WorldType field_77137_b = new WorldType();
    public static final WorldType field_77138_c = new WorldType();
    public static final WorldType field_180271_f = new WorldType();

    public IChunkProvider getChunkGenerator(World world, String generatorOptions) {
        if (this == field_77138_c) {
            return new ChunkProviderFlat(world, world.func_72905_C(), false, generatorOptions);
        }
        return new ChunkProviderGenerate(world, world.func_72905_C(), false, generatorOptions);
    }
}
