// Stand-in for Minecraft 1.8's TileEntity: world, position, registered id and NBT saving; invalidate and
// Forge's onDataPacket and onChunkUnload, empty by default.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<?>> nameToClassMap = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, String> classToNameMap = new HashMap<Class<?>, String>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    /**
     * A repeated id overwrites here; Minecraft throws IllegalArgumentException.
     */
    public static void func_145826_a(Class<?> clazz, String id) {
        nameToClassMap.put(id, clazz);
        classToNameMap.put(clazz, id);
    }

    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class<?> clazz = nameToClassMap.get(nbt.func_74779_i("id"));
        if (clazz == null) {
            return null;
        }
        try {
            TileEntity tileEntity = (TileEntity) clazz.newInstance();
            tileEntity.func_145839_a(nbt);
            return tileEntity;
        } catch (ReflectiveOperationException e) {
            // Minecraft logs the failure and returns null instead of throwing.
            throw new RuntimeException(e);
        }
    }

    public void func_145834_a(World worldIn) {
        field_145850_b = worldIn;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos posIn) {
        field_174879_c = posIn;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public void func_145841_b(NBTTagCompound compound) {
        String id = classToNameMap.get(getClass());
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        compound.func_74778_a("id", id);
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
    }

    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
    }

    /**
     * Empty here; Minecraft marks the chunk as changed and updates comparators.
     */
    public void func_70296_d() {
    }

    /**
     * Empty here; Minecraft flags the tile entity as invalid.
     */
    public void func_145843_s() {
    }

    public void onChunkUnload() {
    }
}
