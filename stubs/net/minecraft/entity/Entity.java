// Stand-in for Minecraft 1.8's Entity: position, rotation, dimension and world; no movement or physics.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public int field_71093_bK;

    public Entity(World worldIn) {
        field_70170_p = worldIn;
        // A null world fails here, unlike Minecraft, which allows it.
        field_71093_bK = worldIn.field_73011_w.func_177502_q();
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public double func_174818_b(BlockPos pos) {
        double dx = pos.func_177958_n() - field_70165_t;
        double dy = pos.func_177956_o() - field_70163_u;
        double dz = pos.func_177952_p() - field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        // Only the fields are set, unlike Minecraft, which also moves the bounding box and
        // previous position.
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public EntityItem func_70099_a(ItemStack itemStackIn, float offsetY) {
        if (itemStackIn.field_77994_a == 0 || itemStackIn.func_77973_b() == null) {
            return null;
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, itemStackIn);
        field_70170_p.func_72838_d(item);
        return item;
    }
}
