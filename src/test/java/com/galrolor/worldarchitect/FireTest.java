/*
 * Tests the fire features. A material placed in either basket lights a colored fire above it, and
 * the fire goes out when the material is taken or the basket is broken. On the client, the basket
 * opens a screen instead of a container. The fire ground lights only when the player holds the
 * item placed in hotbar slot 0, and only on the server.
 */
package com.galrolor.worldarchitect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galrolor.worldarchitect.block.BlockColoredFire.ColoredFireEnum;
import com.galrolor.worldarchitect.gui.ContainerSingleSlot;
import com.galrolor.worldarchitect.gui.GuiSingleSlot;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

public class FireTest {

    /**
     * The index is the fireMaterial metadata, mapping to the fire color expected above the basket.
     * Metas 0 and 1 both give BROWN.
     */
    private static final ColoredFireEnum[] colors = { ColoredFireEnum.BROWN, ColoredFireEnum.BROWN, ColoredFireEnum.BLACK,
            ColoredFireEnum.YELLOW, ColoredFireEnum.WHITE, ColoredFireEnum.CARMINE };

    @BeforeClass
    public static void start() throws Exception {
        TestHost.start(null);
    }

    private static boolean rightClick(Block block, World world, BlockPos pos, EntityPlayer player) {
        // This simulates a click on the top face at the block's centre. The result is the block's
        // return value, read as whether the click was handled.
        return block.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    @Test
    public void aMaterialInABasketLightsItsColorAndGoesOutWhenTaken() {
        for (Block basket : new Block[] { WorldArchitect.fireBasket, WorldArchitect.poleFireBasket }) {
            // Different x positions keep the two baskets from sharing a block or a fire.
            BlockPos pos = new BlockPos(basket == WorldArchitect.fireBasket ? 10 : 20, 64, 0);
            World world = TestHost.overworld;
            TestHost.place(world, basket, pos, null);
            EntityPlayer player = TestHost.player(world, pos.func_177984_a());
            assertTrue(rightClick(basket, world, pos, player));
            ContainerSingleSlot container = (ContainerSingleSlot) player.field_71070_bA;
            // 37 is 1 block slot plus 27 main inventory slots plus 9 hotbar slots.
            assertEquals(37, container.field_75151_b.size());
            assertTrue(container.func_75145_c(player));
            player.func_70012_b(pos.func_177958_n() + 2, 65, 1, 0, 0);
            // Standing two blocks along x from the basket still passes the inventory's access
            // check.
            assertTrue(container.func_75145_c(player));
            Slot slot = container.func_75139_a(0);
            // The basket slot refuses a world core.
            assertFalse(slot.func_75214_a(TestHost.core(0)));
            for (int meta = 0; meta < colors.length; meta++) {
                ItemStack material = new ItemStack(WorldArchitect.fireMaterial, 1, meta);
                assertTrue(slot.func_75214_a(material));
                slot.func_75215_d(material);
                assertEquals(colors[meta], TestHost.fireAbove(world, pos));
                // Taking one item empties the slot because it held a single item, and the fire
                // above must disappear with it.
                assertSame(material.func_77973_b(), slot.func_75209_a(1).func_77973_b());
                assertNull(slot.func_75211_c());
                assertNull(TestHost.fireAbove(world, pos));
            }
            // A material is left in the slot so that the check after breaking the block covers
            // fire that was lit at the time.
            slot.func_75215_d(new ItemStack(WorldArchitect.fireMaterial, 1, 2));
            world.func_175698_g(pos);
            assertNull(TestHost.fireAbove(world, pos));
            assertNull(world.func_175625_s(pos));
        }
    }

    @Test
    public void theClientGetsTheBasketScreen() {
        WorldClient client = new WorldClient(0);
        BlockPos pos = new BlockPos(5, 64, 5);
        TestHost.place(client, WorldArchitect.poleFireBasket, pos, null);
        EntityPlayer player = new EntityPlayer(client);
        assertTrue(rightClick(WorldArchitect.poleFireBasket, client, pos, player));
        // On the client world no container is set on the player; the screen opened through
        // Minecraft is checked instead.
        assertNull(player.field_71070_bA);
        GuiSingleSlot screen = (GuiSingleSlot) Minecraft.func_71410_x().field_71462_r;
        screen.func_73863_a(0, 0, 0F);
        // Drawing the screen must bind the texture held in GuiSingleSlot's background field.
        assertEquals("worldarchitect:textures/gui/single_slot.png", Minecraft.func_71410_x().func_110434_K().boundTexture.toString());
    }

    @Test
    public void flintAndSteelOnFireGroundLightsItsColor() {
        Block fireGround = GameRegistry.findBlock("WorldArchitect", "fireGround");
        World world = TestHost.overworld;
        BlockPos pos = new BlockPos(30, 64, 0);
        // The state is built from BLUE's ordinal, 7, so the lit fire must come out BLUE.
        world.func_175656_a(pos, fireGround.func_176203_a(ColoredFireEnum.BLUE.ordinal()));
        EntityPlayer player = TestHost.player(world, pos.func_177984_a());
        // An empty hand is not handled and lights nothing.
        assertFalse(rightClick(fireGround, world, pos, player));
        assertNull(TestHost.fireAbove(world, pos));
        player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151033_d);
        assertTrue(rightClick(fireGround, world, pos, player));
        assertEquals(ColoredFireEnum.BLUE, TestHost.fireAbove(world, pos));

        WorldClient client = new WorldClient(0);
        client.func_175656_a(pos, fireGround.func_176203_a(ColoredFireEnum.BLUE.ordinal()));
        EntityPlayer clientPlayer = new EntityPlayer(client);
        clientPlayer.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151033_d);
        assertTrue(rightClick(fireGround, client, pos, clientPlayer));
        // The client reports the click as handled but places no fire.
        assertNull(TestHost.fireAbove(client, pos));
    }
}
