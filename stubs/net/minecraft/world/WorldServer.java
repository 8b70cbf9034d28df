// Stand-in for Minecraft 1.8's WorldServer: a server world, known to DimensionManager once made.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
    private final MinecraftServer mcServer;

    public WorldServer(MinecraftServer server, int dimensionId) {
        super(dimensionId, false);
        mcServer = server;
        DimensionManager.setWorld(dimensionId, this);
    }

    public MinecraftServer func_73046_m() {
        return mcServer;
    }
}
