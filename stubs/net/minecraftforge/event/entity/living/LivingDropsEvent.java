// Stand-in for Forge's LivingDropsEvent: a living entity died and drops its items.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingDropsEvent extends LivingEvent {
    public LivingDropsEvent(EntityLivingBase entity) {
        super(entity);
    }
}
