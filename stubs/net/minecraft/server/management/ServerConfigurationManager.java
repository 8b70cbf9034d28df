// Stand-in for Minecraft 1.8's ServerConfigurationManager, with Forge's transferPlayerToDimension.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
    private final MinecraftServer mcServer;

    public ServerConfigurationManager(MinecraftServer server) {
        mcServer = server;
    }

    // moves the player into the dimension's world and lets the teleporter place it there
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
        WorldServer target = mcServer.func_71218_a(dimension);
        player.field_70170_p.func_72900_e(player);
        player.field_71093_bK = dimension;
        target.func_72838_d(player);
        teleporter.func_180266_a(player, player.field_70177_z);
    }
}
