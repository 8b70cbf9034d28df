// Stand-in for Minecraft 1.8's WorldServer: a server world, known to DimensionManager once made.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
    public WorldServer(MinecraftServer server, int dimensionId) {
        super(dimensionId, false);
        DimensionManager.setWorld(dimensionId, this);
    }
}
