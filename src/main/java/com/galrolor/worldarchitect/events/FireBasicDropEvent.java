/*
 * Adds a random extra stack of WorldArchitect.fireMaterial when a living entity's drops are
 * handled. The odds and the third ItemStack argument depend on the exact class of
 * event.entity.func_130014_f_().field_73011_w, checked against four provider classes. Only an
 * exact class match counts, so a subclass of these providers, or any other class, adds nothing.
 */
package com.galrolor.worldarchitect.events;

import com.galrolor.worldarchitect.WorldArchitect;
import com.galrolor.worldarchitect.world.provider.WorldProviderAmplified;
import com.galrolor.worldarchitect.world.provider.WorldProviderDefault;
import com.galrolor.worldarchitect.world.provider.WorldProviderFlat;
import com.galrolor.worldarchitect.world.provider.WorldProviderVoid;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FireBasicDropEvent {

    public Random r = new Random();

    @SubscribeEvent
    public void onEntityDrop(LivingDropsEvent event) {

        if (event.entity.func_130014_f_().field_73011_w.getClass().equals(WorldProviderAmplified.class)) {

            // There is a 1 in 3 chance. The stack size r.nextInt(3) is then 0, 1 or 2, and the
            // third argument is 1.
            if (r.nextInt(3) == 1) {
                event.entityLiving.func_70099_a(new ItemStack(WorldArchitect.fireMaterial, r.nextInt(3), 1), 0);
            }

        } else if (event.entity.func_130014_f_().field_73011_w.getClass().equals(WorldProviderVoid.class)) {

            // A single roll decides the outcome: 0 adds nothing, 1 adds value 2 and 2 adds value
            // 4, each with 1 in 3 odds. The size r.nextInt(2) is 0 or 1.
            int t = r.nextInt(3);

            if (t == 1)
                event.entityLiving.func_70099_a(new ItemStack(WorldArchitect.fireMaterial, r.nextInt(2), 2), 0);
            else if (t == 2) {
                event.entityLiving.func_70099_a(new ItemStack(WorldArchitect.fireMaterial, r.nextInt(2), 4), 0);
            }

        } else if (event.entity.func_130014_f_().field_73011_w.getClass().equals(WorldProviderFlat.class)) {

            // This uses the same 1 in 3 roll and 0 to 2 size as the amplified branch, with value
            // 3.
            if (r.nextInt(3) == 1) {
                event.entityLiving.func_70099_a(new ItemStack(WorldArchitect.fireMaterial, r.nextInt(3), 3), 0);
            }

        } else if (event.entity.func_130014_f_().field_73011_w.getClass().equals(WorldProviderDefault.class)) {
            // This uses the same 1 in 3 roll and 0 to 2 size, with value 4.
            if (r.nextInt(3) == 1) {
                event.entityLiving.func_70099_a(new ItemStack(WorldArchitect.fireMaterial, r.nextInt(3), 4), 0);
            }
        }

    }

}
