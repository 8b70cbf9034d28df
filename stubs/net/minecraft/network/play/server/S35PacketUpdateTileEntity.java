// Stand-in for Minecraft 1.8's S35PacketUpdateTileEntity: a tile entity's data for the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

/**
 * Unlike Minecraft's packet, this one has no buffer reading or writing.
 */
public class S35PacketUpdateTileEntity implements Packet {
    private final BlockPos blockPos;
    private final int metadata;
    private final NBTTagCompound nbt;

    public S35PacketUpdateTileEntity(BlockPos blockPosIn, int metadataIn, NBTTagCompound nbtIn) {
        blockPos = blockPosIn;
        metadata = metadataIn;
        nbt = nbtIn;
    }

    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
