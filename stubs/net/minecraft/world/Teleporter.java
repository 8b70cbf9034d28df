// Stand-in for Minecraft 1.8's Teleporter: places an entity arriving in its world. Portals are not stood in
// for, so the base leaves the entity where it is.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
    protected final WorldServer worldServerInstance;

    public Teleporter(WorldServer worldIn) {
        worldServerInstance = worldIn;
    }

    public void func_180266_a(Entity entityIn, float rotationYaw) {
    }
}
