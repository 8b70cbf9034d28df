/*
 * An item whose variants are told apart by the stack's func_77952_i value from 0 to 8, each mapped
 * to its own name. The listing offers every variant except 4. Value 4 is reached only by using a
 * stack whose func_77960_j value is 3 while world.field_72995_K is false; this turns it into 4 and
 * stores coordinates and dimension in its tag.
 */
package com.galrolor.worldarchitect.item;

import com.galrolor.worldarchitect.WorldArchitect;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemWorldCore extends Item {

    public ItemWorldCore() {

        this.func_77656_e(0);
        this.func_77625_d(1);
        this.func_77637_a(WorldArchitect.tabWorldArchitect);
        this.func_77627_a(true);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Values outside 0 to 8 fall through to null; for example, a stack with value 9 gets no
        // name.
        switch (stack.func_77952_i()) {
            case 0:
                return "defaultWorldCore";
            case 1:
                return "homeWorldCore";
            case 2:
                return "amplifiedWorldCore";
            case 3:
                return "unassignedWorldCore";
            case 4:
                return "assignedWorldCore";
            case 5:
                return "flatWorldCore";
            case 6:
                return "voidWorldCore";
            case 7:
                return "waterWorldCore";
            case 8:
                return "tinyArena";
        }
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List subItems) {
        // Value 4 is left out here, so an assigned core comes only from converting a stack with
        // value 3.
        subItems.add(new ItemStack(this, 1, 0));
        subItems.add(new ItemStack(this, 1, 1));
        subItems.add(new ItemStack(this, 1, 2));
        subItems.add(new ItemStack(this, 1, 3));
        subItems.add(new ItemStack(this, 1, 5));
        subItems.add(new ItemStack(this, 1, 6));
        subItems.add(new ItemStack(this, 1, 7));
        subItems.add(new ItemStack(this, 1, 8));
    }

    // An unassigned core becomes assigned and stores the player's position and dimension
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer playerIn) {

        if (!world.field_72995_K) {
            if (stack.func_77960_j() == 3) {
                stack.func_77964_b(4);
                // An existing tag is reused so that its other keys survive. A new tag is made only
                // when the stack has none.
                NBTTagCompound tag = stack.func_77978_p();
                if (tag == null)
                    tag = new NBTTagCompound();
                int[] value = new int[3];
                // The cast truncates toward zero, so -3.7 is stored as -3 and 12.9 as 12.
                value[0] = (int) playerIn.field_70165_t;
                value[1] = (int) playerIn.field_70163_u;
                value[2] = (int) playerIn.field_70161_v;
                tag.func_74783_a("aim", value);
                tag.func_74768_a("dimension", playerIn.field_71093_bK);
                stack.func_77982_d(tag);
            }
        }

        // The same stack instance is returned whether or not it was changed.
        return stack;
    }

}
