/*
 * Loads the mod with a configuration in which the eight craftable flags alternate false and true.
 * It checks that a false flag removes the recipes behind it and a true flag keeps them.
 */
package com.galrolor.worldarchitect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigFlagsTest {

    @BeforeClass
    public static void start() throws Exception {
        // TestHost.start has to run before any test, because registration reads this configuration
        // text.
        TestHost.start("general {\n B:craftableDefaultWorldCore=false\n B:craftableHomeTeleportCore=true\n"
                + " B:craftableAmplifiedWorldCore=false\n B:craftableUnassignedTeleportCore=true\n B:craftableFlatWorldCore=false\n"
                + " B:craftableVoidWorldCore=true\n B:craftableWaterWorldCore=false\n B:craftableArenaTiny=false\n}\n");
    }

    @Test
    public void aFlagSetToFalseLeavesItsRecipesOut() {
        // Three centres still craft, yielding metas 1, 3 and 6; the four others give null.
        assertNull(TestHost.craftCore(Items.field_151153_ao));
        assertEquals(1, TestHost.craftCore(Items.field_151104_aV).func_77960_j());
        assertNull(TestHost.craftCore(Blocks.field_150468_ap));
        assertEquals(3, TestHost.craftCore(Items.field_151116_aA).func_77960_j());
        assertNull(TestHost.craftCore(Items.field_151105_aU));
        assertEquals(6, TestHost.craftCore(Items.field_151156_bN).func_77960_j());
        assertNull(TestHost.craftCore(Items.field_151131_as));

        ItemStack whiteStone = new ItemStack(WorldArchitect.fireMaterial, 1, 4);
        // The square recipe and the empty-core-plus-square recipe are both gone. The white-stone
        // ring is unaffected by any flag and still crafts.
        assertNull(TestHost.craft("WF|VW", 'W', whiteStone, 'F', new ItemStack(WorldArchitect.fireMaterial, 1, 3),
                'V', new ItemStack(WorldArchitect.fireMaterial, 1, 2)));
        assertNull(TestHost.craft("ES", 'E', new ItemStack(WorldArchitect.emptyCore), 'S', new ItemStack(WorldArchitect.fireMaterial, 1, 5)));
        assertNotNull(TestHost.craft("WWW|W W|WWW", 'W', whiteStone));
    }
}
