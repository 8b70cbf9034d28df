/*
 * Crafts each of the mod's recipes through TestHost with the default configuration and checks both
 * the output item and its metadata.
 */
package com.galrolor.worldarchitect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class CraftingTest {

    @BeforeClass
    public static void start() throws Exception {
        TestHost.start(null);
    }

    private static void assertCrafted(Item item, int meta, ItemStack result) {
        assertSame(item, result.func_77973_b());
        // Checking metadata matters because the cores and the materials share one item each.
        assertEquals(meta, result.func_77960_j());
    }

    @Test
    public void eachRecipeCraftsItsOutput() {
        Item basket = Item.func_150898_a(WorldArchitect.fireBasket);
        Item poleBasket = Item.func_150898_a(WorldArchitect.poleFireBasket);
        // Both log blocks must work as the centre of each basket recipe.
        for (Object log : new Object[] { Blocks.field_150364_r, Blocks.field_150363_s }) {
            assertCrafted(basket, 0, TestHost.craft("I I|ILI|III", 'I', Items.field_151042_j, 'L', log));
            assertCrafted(poleBasket, 0, TestHost.craft("I I|ILI|ICI", 'I', Items.field_151042_j, 'L', log, 'C', Blocks.field_150347_e));
        }
        assertCrafted(Item.func_150898_a(WorldArchitect.pole), 0, TestHost.craft(" I |ICI|I I", 'I', Items.field_151042_j, 'C', Blocks.field_150347_e));
        assertCrafted(Item.func_150898_a(WorldArchitect.worldanchor), 0,
                TestHost.craft("SIS|IGI|SIS", 'S', Blocks.field_150348_b, 'I', Items.field_151042_j, 'G', Items.field_151043_k));

        ItemStack whiteStone = new ItemStack(WorldArchitect.fireMaterial, 1, 4);
        assertCrafted(WorldArchitect.emptyCore, 0, TestHost.craft("WWW|W W|WWW", 'W', whiteStone));
        // The same ring made of flatEye (meta 3) gives nothing, so the recipe is sensitive to
        // material metadata.
        assertNull(TestHost.craft("WWW|W W|WWW", 'W', new ItemStack(WorldArchitect.fireMaterial, 1, 3)));
        ItemStack square = TestHost.craft("WF|VW", 'W', whiteStone, 'F', new ItemStack(WorldArchitect.fireMaterial, 1, 3),
                'V', new ItemStack(WorldArchitect.fireMaterial, 1, 2));
        assertCrafted(WorldArchitect.fireMaterial, 5, square);
        // An empty core plus a tinyArenaSquare yields core metadata 8.
        assertCrafted(WorldArchitect.defaultWorldCore, 8, TestHost.craft(" ES", 'E', new ItemStack(WorldArchitect.emptyCore), 'S', square));

        // The array index is the metadata of the core each centre crafts. Index 4 is null, so meta
        // 4 is not crafted by craftCore in this loop.
        Object[] centres = { Items.field_151153_ao, Items.field_151104_aV, Blocks.field_150468_ap, Items.field_151116_aA, null,
                Items.field_151105_aU, Items.field_151156_bN, Items.field_151131_as };
        for (int meta = 0; meta < centres.length; meta++) {
            if (centres[meta] != null) {
                assertCrafted(WorldArchitect.defaultWorldCore, meta, TestHost.craftCore(centres[meta]));
            }
        }
    }
}
