// Stand-in for Minecraft 1.8's EntityLivingBase: a living entity, such as a mob, with its health.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private float health = 20.0F;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = health;
    }

    public float func_110138_aP() {
        return 20.0F;
    }
}
