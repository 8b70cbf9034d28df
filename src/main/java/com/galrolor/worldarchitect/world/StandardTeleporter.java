package com.galrolor.worldarchitect.world;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Places the arriving entity at the core's "aim" when it has one, else at the world's spawn point. No
 * portal is made or sought.
 */
public class StandardTeleporter extends Teleporter {

    private WorldServer world;
    private ItemStack core;

    public StandardTeleporter(WorldServer worldIn, ItemStack core) {
        super(worldIn);
        this.world = worldIn;
        this.core = core;
    }

    @Override
    public void func_180266_a(Entity entityIn, float rotationYaw) {
        NBTTagCompound tag = core.func_77978_p();
        BlockPos target = world.func_175694_M();
        if (tag != null && tag.func_74759_k("aim").length == 3) {
            int[] aim = tag.func_74759_k("aim");
            target = new BlockPos(aim[0], aim[1], aim[2]);
        }
        entityIn.func_70012_b(target.func_177958_n() + 0.5D, target.func_177956_o(), target.func_177952_p() + 0.5D, rotationYaw, entityIn.field_70125_A);
    }

}
