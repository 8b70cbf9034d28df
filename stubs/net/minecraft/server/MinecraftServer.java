// Stand-in for Minecraft 1.8's MinecraftServer: its worlds (overworld first), data directory and save folder.
package net.minecraft.server;

import java.io.File;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

/**
 * Unlike Minecraft's abstract server, this one is built directly and runs no ticking, networking
 * or saving of its own.
 */
public class MinecraftServer {
    private static MinecraftServer mcServer;

    public WorldServer[] field_71305_c = new WorldServer[0];
    private final File anvilFile;
    private final String folderName;
    private final ServerConfigurationManager serverConfigManager = new ServerConfigurationManager(this);

    public MinecraftServer(File dataDirectory, String folder) {
        anvilFile = dataDirectory;
        folderName = folder;
        mcServer = this;
    }

    public static MinecraftServer func_71276_C() {
        return mcServer;
    }

    public WorldServer func_71218_a(int dimension) {
        WorldServer world = DimensionManager.getWorld(dimension);
        if (world == null) {
            DimensionManager.initDimension(dimension);
            world = DimensionManager.getWorld(dimension);
        }
        return world;
    }

    public ServerConfigurationManager func_71203_ab() {
        return serverConfigManager;
    }

    public File func_71238_n() {
        return anvilFile;
    }

    public String func_71270_I() {
        return folderName;
    }
}
