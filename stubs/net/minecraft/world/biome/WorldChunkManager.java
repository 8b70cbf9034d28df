// Stand-in for Minecraft 1.8's WorldChunkManager: keeps the seed, world type and options it was made with.
package net.minecraft.world.biome;

import net.minecraft.world.WorldType;

public class WorldChunkManager {
    public final long seed;
    public final WorldType worldType;
    public final String options;

    public WorldChunkManager(long seed, WorldType worldTypeIn, String options) {
        this.seed = seed;
        this.worldType = worldTypeIn;
        this.options = options;
    }
}
