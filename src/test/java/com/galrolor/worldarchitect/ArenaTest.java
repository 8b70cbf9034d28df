/*
 * Tests the arena's death handling and its saved state. dies posts a death event and reports
 * whether it went through uncanceled. A caught player is moved to a set point, while other
 * entities and other dimensions are left alone. The second test builds an arena from NBT, checks
 * that it writes the same data back, that it catches a death in its stored dimension, and that it
 * draws its score lines.
 */
package com.galrolor.worldarchitect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galrolor.worldarchitect.world.worldcontrol.WorldControlArena;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArenaTest {

    @BeforeClass
    public static void start() throws Exception {
        TestHost.start(null);
    }

    private static boolean dies(EntityLivingBase entity) {
        // post returns true when a handler canceled the event, so a true result here means the
        // entity really dies.
        return !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity));
    }

    private static void assertAt(Entity entity, double x, double y, double z) {
        // A delta of 0 demands exact coordinates, which holds because the expected values are
        // whole numbers.
        assertArrayEquals(new double[] { x, y, z }, new double[] { entity.field_70165_t, entity.field_70163_u, entity.field_70161_v }, 0);
    }

    @Test
    public void aPlacedArenaCatchesPlayerDeathsInItsDimension() {
        World overworld = TestHost.overworld;
        BlockPos pos = new BlockPos(5, 64, 5);
        overworld.func_175656_a(pos, WorldArchitect.worldControl.func_176223_P());
        EntityPlayerMP player = TestHost.player(overworld, new BlockPos(30, 70, 30));
        // With the value set to 0F, the assertion below checks that catching the death restored it
        // to func_110138_aP.
        player.func_70606_j(0F);
        assertFalse(dies(player));
        assertAt(player, 0, 64, 0);
        assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 0F);

        // Only players are caught; a plain living entity in the same world still dies.
        assertTrue(dies(new EntityLivingBase(overworld)));
        World other = DimensionManager.getWorld(TestHost.build(5, new BlockPos(50, 64, 50)));
        EntityPlayerMP elsewhere = TestHost.player(other, new BlockPos(30, 70, 30));
        // A player in dimension 5 is not caught and stays at 30, 70, 30.
        assertTrue(dies(elsewhere));
        assertAt(elsewhere, 30, 70, 30);

        overworld.func_175698_g(pos);
        // Once the block at pos is removed, overworld deaths are no longer caught.
        assertTrue(dies(player));
    }

    @Test
    public void anArenaSavesAndLoadsItsScoresExitAndDimension() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("id", "worldControlArena");
        NBTTagList scores = new NBTTagList();
        NBTTagCompound score = new NBTTagCompound();
        score.func_74778_a("name", "Steve");
        score.func_74768_a("value", 3);
        scores.func_74742_a(score);
        NBTTagCompound second = new NBTTagCompound();
        second.func_74778_a("name", "Zed");
        // The second score has no "value" tag; it is read as 0 and drawn as "0" below.
        scores.func_74742_a(second);
        nbt.func_74782_a("zombies", scores);
        nbt.func_74768_a("exitX", 8);
        nbt.func_74768_a("exitY", 90);
        nbt.func_74768_a("exitZ", -4);
        nbt.func_74768_a("dimension", 77);

        WorldControlArena arena = (WorldControlArena) TileEntity.func_145827_c(nbt);
        NBTTagCompound saved = new NBTTagCompound();
        arena.func_145841_b(saved);
        // List type 10 asks for a list of compounds, so the first saved score is read back as a
        // compound.
        assertEquals("Steve", saved.func_150295_c("zombies", 10).func_150305_b(0).func_74779_i("name"));
        assertEquals(3, saved.func_150295_c("zombies", 10).func_150305_b(0).func_74762_e("value"));
        assertArrayEquals(new int[] { 8, 90, -4, 77 }, new int[] { saved.func_74762_e("exitX"), saved.func_74762_e("exitY"),
                saved.func_74762_e("exitZ"), saved.func_74762_e("dimension") });

        EntityPlayerMP player = TestHost.player(TestHost.overworld, new BlockPos(1, 70, 1));
        // Setting field_71093_bK to 77 matches the saved "dimension", so the arena catches this
        // player and moves them to the exit at 8, 90, -4.
        player.field_71093_bK = 77;
        assertFalse(dies(player));
        assertAt(player, 8, 90, -4);

        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent());
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        assertEquals(Arrays.asList("Steve   3", "Zed   0"), font.drawnStrings);
        // Distinct y values show that each score is drawn on its own line rather than overwriting
        // the one before.
        assertTrue(font.drawnPositions.get(0)[1] != font.drawnPositions.get(1)[1]);
    }
}
