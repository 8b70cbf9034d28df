// Stand-in for Minecraft 1.8's EntityLivingBase: a living entity, such as a mob.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public float field_70726_aT;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }
}
