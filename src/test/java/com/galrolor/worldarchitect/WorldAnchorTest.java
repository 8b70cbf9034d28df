/*
 * Tests the world anchor on one server started once for the whole class. Placing world cores in
 * anchors builds a dimension for each core meta, and walking onto an anchor moves the player to
 * where its core leads. Each built world gets its own provider names, terrain, sky and mob drops.
 * Anchors and fire baskets carry their slot through NBT and update packets. The dims table filled
 * in start() is shared by every test, and all tests place blocks in the same overworld, so each
 * uses its own positions. Several tests compare DimensionManager.getNextFreeDimId() before and
 * after to show that reusing, copying or syncing a core allocates no new dimension.
 */
package com.galrolor.worldarchitect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galrolor.worldarchitect.block.BlockColoredFire.ColoredFireEnum;
import com.galrolor.worldarchitect.block.BlockWorldAnchor;
import com.galrolor.worldarchitect.block.BlockWorldAnchor.WorldAnchorEnum;
import com.galrolor.worldarchitect.gui.ContainerSingleSlot;
import com.galrolor.worldarchitect.world.provider.WorldProviderAmplified;
import com.galrolor.worldarchitect.world.provider.WorldProviderDefault;
import com.galrolor.worldarchitect.world.provider.WorldProviderFlat;
import com.galrolor.worldarchitect.world.provider.WorldProviderVoid;
import com.galrolor.worldarchitect.world.provider.WorldProviderWaterWorld;
import com.galrolor.worldarchitect.world.skyrenderer.VoidSkyRenderer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class WorldAnchorTest {
    /**
     * Core metas that build a world when placed. Metas 1, 3 and 4 are handled separately in the
     * tests.
     */
    private static final int[] metas = { 0, 2, 5, 6, 7 };
    /**
     * Indexed by core meta, so the slots for 1, 3 and 4 stay 0.
     */
    private static final int[] dims = new int[8];

    /**
     * Builds every meta's world once, each at its own anchor, before any test runs.
     */
    @BeforeClass
    public static void start() throws Exception {
        TestHost.start(null);
        for (int meta : metas) {
            dims[meta] = TestHost.build(meta, anchorPos(meta));
        }
    }

    /**
     * The anchors sit ten blocks apart along x; for example, meta 2 gives (120, 64, 50).
     */
    private static BlockPos anchorPos(int meta) {
        return new BlockPos(100 + 10 * meta, 64, 50);
    }

    private static Block blockAt(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    /**
     * Reads the type through the block's actual state rather than the stored state, since the two
     * can differ.
     */
    private static Object shownType(World world, BlockPos pos) {
        return WorldArchitect.worldanchor.func_176221_a(world.func_180495_p(pos), world, pos).func_177229_b(BlockWorldAnchor.type);
    }

    @Test
    public void coresInAnAnchorBuildTheirWorldsAndLightTheirColors() {
        World overworld = TestHost.overworld;
        BlockPos pos = new BlockPos(0, 64, 100);
        TestHost.place(overworld, WorldArchitect.worldanchor, pos, null);
        EntityPlayerMP player = TestHost.player(overworld, pos.func_177984_a());
        // Activating the anchor opens its single-slot container as the player's open container.
        WorldArchitect.worldanchor.func_180639_a(overworld, pos, overworld.func_180495_p(pos), player, EnumFacing.UP, 0F, 0F, 0F);
        ContainerSingleSlot container = (ContainerSingleSlot) player.field_71070_bA;
        // The player starts one block above the anchor; (2, 65, 101) is still in reach and (10,
        // 64, 100) is not.
        assertTrue(container.func_75145_c(player));
        player.func_70012_b(2, 65, 101, 0, 0);
        assertTrue(container.func_75145_c(player));
        player.func_70012_b(10, 64, 100, 0, 0);
        assertFalse(container.func_75145_c(player));
        Slot slot = container.func_75139_a(0);
        // The slot takes world cores only, not fire material.
        assertFalse(slot.func_75214_a(new ItemStack(WorldArchitect.fireMaterial)));
        ItemStack core = TestHost.core(5);
        assertTrue(slot.func_75214_a(core));
        // Inserting the core is enough to build its world. It writes a "dimension" tag into the
        // core, loads a flat world, registers the dimension to its own id, lights yellow fire and
        // shows DEFAULT.
        slot.func_75215_d(core);
        int dim = core.func_77978_p().func_74762_e("dimension");
        assertSame(WorldProviderFlat.class, DimensionManager.getWorld(dim).field_73011_w.getClass());
        assertEquals(Integer.valueOf(dim), WorldArchitect.registry.dimensions.get(dim));
        assertEquals(ColoredFireEnum.YELLOW, TestHost.fireAbove(overworld, pos));
        assertEquals(WorldAnchorEnum.DEFAULT, shownType(overworld, pos));
        // Taking the core back out puts out the fire and returns the anchor to EMPTY.
        ItemStack taken = slot.func_75209_a(1);
        assertNull(slot.func_75211_c());
        assertNull(TestHost.fireAbove(overworld, pos));
        assertEquals(WorldAnchorEnum.EMPTY, shownType(overworld, pos));
        // Reinserting the same stack keeps its stored dimension and leaves the next free id
        // unchanged, so no second world is made.
        int next = DimensionManager.getNextFreeDimId();
        slot.func_75215_d(taken);
        assertEquals(dim, slot.func_75211_c().func_77978_p().func_74762_e("dimension"));
        assertEquals(next, DimensionManager.getNextFreeDimId());

        // Indexed by core meta; null marks the metas that start() does not build.
        Class<?>[] providers = { WorldProviderDefault.class, null, WorldProviderAmplified.class, null, null,
                WorldProviderFlat.class, WorldProviderVoid.class, WorldProviderWaterWorld.class };
        for (int meta : metas) {
            WorldServer world = DimensionManager.getWorld(dims[meta]);
            assertSame(providers[meta], world.field_73011_w.getClass());
            BlockPos spawn = world.func_175694_M();
            // Each built world has a shrine: an anchor two blocks toward negative x and one below
            // spawn, resting on a Blocks.field_180395_cM block, with two air blocks at spawn for
            // the player.
            assertSame(WorldArchitect.worldanchor, blockAt(world, spawn.func_177982_a(-2, -1, 0)));
            assertSame(Blocks.field_180395_cM, blockAt(world, spawn.func_177982_a(-2, -2, 0)));
            assertTrue(world.func_175623_d(spawn) && world.func_175623_d(spawn.func_177984_a()));
        }
        assertEquals(WorldAnchorEnum.AMPLIFIED, shownType(overworld, anchorPos(2)));
        // Indexed by meta. Nothing is placed at anchorPos(3) in this test, so its expected fire is
        // null.
        ColoredFireEnum[] colors = { ColoredFireEnum.VIOLET, ColoredFireEnum.WHITE, ColoredFireEnum.BROWN, null, ColoredFireEnum.GREEN,
                ColoredFireEnum.YELLOW, ColoredFireEnum.BLACK, ColoredFireEnum.BLUE };
        // The cores of metas 1 and 4 are placed here only to check their fire colors.
        TestHost.place(overworld, WorldArchitect.worldanchor, anchorPos(1), TestHost.core(1));
        TestHost.place(overworld, WorldArchitect.worldanchor, anchorPos(4), TestHost.core(4));
        for (int meta = 0; meta < colors.length; meta++) {
            assertEquals(colors[meta], TestHost.fireAbove(overworld, anchorPos(meta)));
        }
    }

    /**
     * Calls the block's collision callback directly, standing in for the player stepping onto it.
     */
    private static void walkOnto(World world, BlockPos pos, Entity player) {
        WorldArchitect.worldanchor.func_176199_a(world, pos, player);
    }

    /**
     * Checks the dimension number, the world object and the exact position, with zero tolerance.
     */
    private static void assertAt(Entity player, int dim, double x, double y, double z) {
        assertEquals(dim, player.field_71093_bK);
        assertSame(DimensionManager.getWorld(dim), player.field_70170_p);
        assertArrayEquals(new double[] { x, y, z }, new double[] { player.field_70165_t, player.field_70163_u, player.field_70161_v }, 0);
    }

    @Test
    public void walkingOntoAnAnchorTakesThePlayerWhereTheCoreLeads() {
        EntityPlayerMP player = TestHost.player(TestHost.overworld, anchorPos(0).func_177984_a());
        walkOnto(TestHost.overworld, anchorPos(0), player);
        WorldServer built = DimensionManager.getWorld(dims[0]);
        BlockPos spawn = built.func_175694_M();
        // Arrival is at the centre of the spawn block: x and z are offset by 0.5, and y is not
        // offset.
        assertAt(player, dims[0], spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);

        BlockPos shrineAnchor = spawn.func_177982_a(-2, -1, 0);
        ((IInventory) built.func_175625_s(shrineAnchor)).func_70299_a(0, TestHost.core(1));
        // The meta 1 core in the shrine anchor leads back to dimension 0 at (0.5, 64, 0.5).
        walkOnto(built, shrineAnchor, player);
        assertAt(player, 0, 0.5, 64, 0.5);

        player.func_70012_b(7, 80, 9, 0, 0);
        ItemStack assigned = TestHost.core(3);
        // Using the meta 3 core while standing at (7, 80, 9) assigns that spot to it. The anchor
        // then sends the player to the centre of that block.
        assigned.func_77973_b().func_77659_a(assigned, TestHost.overworld, player);
        BlockPos pos = new BlockPos(0, 64, 120);
        TestHost.place(TestHost.overworld, WorldArchitect.worldanchor, pos, assigned);
        walkOnto(TestHost.overworld, pos, player);
        assertAt(player, 0, 7.5, 80, 9.5);

        // A fresh, unassigned meta 3 core and a meta 8 core both leave the player where they
        // stand.
        for (int meta : new int[] { 3, 8 }) {
            BlockPos stay = new BlockPos(meta, 64, 130);
            TestHost.place(TestHost.overworld, WorldArchitect.worldanchor, stay, TestHost.core(meta));
            walkOnto(TestHost.overworld, stay, player);
            assertAt(player, 0, 7.5, 80, 9.5);
        }
    }

    @Test
    public void eachWorldTypeHasItsProviderSettingsAndTerrain() {
        // Indexed by meta. Each provider reports the name, its "_"-prefixed suffix, a world type
        // and the world's own seed.
        String[] names = { "Overworld", null, "Amplified", null, null, "flat", "void", "water" };
        WorldType[] types = { WorldType.field_77137_b, null, WorldType.field_180271_f, null, null, WorldType.field_77138_c,
                WorldType.field_77138_c, WorldType.field_77138_c };
        // One row per meta, with blocks sampled at (500, y, 500) for the heights in the heights
        // array. The void world is air throughout.
        Block[][] terrain = { // y 0, 30, 52, 63, 64
                { Blocks.field_150348_b, Blocks.field_150348_b, Blocks.field_150348_b, Blocks.field_150348_b, Blocks.field_150350_a }, null,
                { Blocks.field_150348_b, Blocks.field_150348_b, Blocks.field_150348_b, Blocks.field_150348_b, Blocks.field_150350_a }, null, null,
                { Blocks.field_150357_h, Blocks.field_150348_b, Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150350_a },
                { Blocks.field_150350_a, Blocks.field_150350_a, Blocks.field_150350_a, Blocks.field_150350_a, Blocks.field_150350_a },
                { Blocks.field_150357_h, Blocks.field_150348_b, Blocks.field_150354_m, Blocks.field_150355_j, Blocks.field_150350_a } };
        int[] heights = { 0, 30, 52, 63, 64 };
        for (int meta : metas) {
            World world = DimensionManager.getWorld(dims[meta]);
            WorldProvider provider = world.field_73011_w;
            assertEquals(names[meta], provider.func_80007_l());
            assertEquals("_" + names[meta], provider.func_177498_l());
            assertSame(types[meta], provider.field_76578_c.worldType);
            assertEquals(world.func_72905_C(), provider.field_76578_c.seed);
            for (int i = 0; i < heights.length; i++) {
                // The message names the world and the height, so a failure shows which sample
                // differs.
                assertSame(names[meta] + " " + heights[i], terrain[meta][i], blockAt(world, new BlockPos(500, heights[i], 500)));
            }
        }
        // dims[6] is the void world, whose sky is dark in every respect.
        WorldProvider dark = DimensionManager.getProvider(dims[6]);
        assertEquals(0F, dark.getSunBrightness(0.5F), 0F);
        // getSkyColor is called with a null entity, so the provider must not depend on the entity.
        // The three components must sum to zero.
        assertEquals(0D, dark.getSkyColor(null, 0.5F).field_72450_a + dark.getSkyColor(null, 0.5F).field_72448_b + dark.getSkyColor(null, 0.5F).field_72449_c, 0D);
        assertEquals(0D, dark.func_76562_b(0.5F, 0.5F).field_72450_a + dark.func_76562_b(0.5F, 0.5F).field_72448_b + dark.func_76562_b(0.5F, 0.5F).field_72449_c, 0D);
        // func_76560_a must give an array of four zeros.
        assertArrayEquals(new float[4], dark.func_76560_a(0.5F, 0.5F), 0F);
        assertTrue(dark.getSkyRenderer() instanceof VoidSkyRenderer && dark.getCloudRenderer() instanceof VoidSkyRenderer);
    }

    @Test
    public void mobsDropTheFireMaterialsOfTheirWorld() {
        // Expected fire-material metas per world, indexed by core meta. The world from meta 7
        // expects none at all.
        int[][] drops = { { 4 }, null, { 1 }, null, null, { 3 }, { 2, 4 }, {} };
        for (int meta : metas) {
            World world = DimensionManager.getWorld(dims[meta]);
            // The mob is only constructed and never spawned, so every loaded entity checked below
            // must be a dropped item.
            EntityLivingBase mob = new EntityLivingBase(world);
            // With 300 drop events, the check is on the set of metas seen, not on how many of each
            // drop.
            for (int i = 0; i < 300; i++) {
                MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(mob));
            }
            Set<Integer> found = new HashSet<Integer>();
            for (Entity entity : world.field_72996_f) {
                ItemStack stack = ((EntityItem) entity).func_92059_d();
                assertSame(WorldArchitect.fireMaterial, stack.func_77973_b());
                // Each dropped stack holds one or two items.
                assertTrue(stack.field_77994_a >= 1 && stack.field_77994_a <= 2);
                found.add(stack.func_77960_j());
            }
            Set<Integer> expected = new HashSet<Integer>();
            for (int drop : drops[meta]) {
                expected.add(drop);
            }
            assertEquals(expected, found);
        }
    }

    @Test
    public void anchorsAndBasketsSaveAndLoadTheirSlot() {
        // Captured at the start so the final check shows that nothing in this test allocates a
        // dimension.
        int next = DimensionManager.getNextFreeDimId();
        // Both tile entities are checked: the meta 7 anchor from start() and a basket holding fire
        // material of meta 5.
        TileEntity[] saved = { TestHost.overworld.func_175625_s(anchorPos(7)),
                (TileEntity) TestHost.place(TestHost.overworld, WorldArchitect.fireBasket, new BlockPos(0, 64, 140), new ItemStack(WorldArchitect.fireMaterial, 1, 5)) };
        for (TileEntity tileEntity : saved) {
            NBTTagCompound nbt = new NBTTagCompound();
            tileEntity.func_145841_b(nbt);
            NBTTagCompound sent = ((S35PacketUpdateTileEntity) tileEntity.func_145844_m()).func_148857_g();
            // Each tile entity is checked twice: once from its saved NBT and once from the NBT in
            // its update packet.
            for (NBTTagCompound compound : Arrays.asList(nbt, sent)) {
                IInventory loaded = (IInventory) TileEntity.func_145827_c(compound);
                assertSame(tileEntity.getClass(), loaded.getClass());
                assertEquals(tileEntity.func_174877_v(), ((TileEntity) loaded).func_174877_v());
                ItemStack stack = loaded.func_70301_a(0);
                ItemStack original = ((IInventory) tileEntity).func_70301_a(0);
                assertSame(original.func_77973_b(), stack.func_77973_b());
                assertEquals(original.func_77960_j(), stack.func_77960_j());
                // Only the anchor's core has a "dimension" tag (dims[7]). The basket's stack has
                // none, and a missing tag is read as 0.
                assertEquals(tileEntity == saved[0] ? dims[7] : 0, stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e("dimension"));
            }
        }

        BlockPos pos = new BlockPos(0, 64, 150);
        // Places a copy of the meta 2 core in a new anchor. The copy reuses the stored dimension,
        // so no new id is taken.
        IInventory anchor = TestHost.place(TestHost.overworld, WorldArchitect.worldanchor, pos,
                ((IInventory) TestHost.overworld.func_175625_s(anchorPos(2))).func_70301_a(0).func_77946_l());
        EntityPlayerMP player = TestHost.player(TestHost.overworld, pos.func_177984_a());
        // Gives the player a stack in inventory slot 9, so the container's player slots are not
        // all empty.
        player.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_150348_b));
        WorldArchitect.worldanchor.func_180639_a(TestHost.overworld, pos, TestHost.overworld.func_180495_p(pos), player, EnumFacing.UP, 0F, 0F, 0F);
        Container container = player.field_71070_bA;
        for (int index : new int[] { 0, 1 }) {
            ItemStack before = container.func_75139_a(index).func_75211_c();
            // A transfer from either index returns null and leaves the same stack object in the
            // slot.
            assertNull(container.func_82846_b(player, index));
            assertSame(before, container.func_75139_a(index).func_75211_c());
        }

        // A client world for dimension 0, used to receive the server's update packets.
        WorldClient client = new WorldClient(0);
        Block[] blocks = { WorldArchitect.worldanchor, WorldArchitect.fireBasket };
        IInventory[] servers = { anchor, (IInventory) saved[1] };
        for (int i = 0; i < servers.length; i++) {
            TileEntity server = (TileEntity) servers[i];
            // Each mirror is an empty block of the same kind at the same position, filled only
            // from the packet.
            IInventory mirror = TestHost.place(client, blocks[i], server.func_174877_v(), null);
            ((TileEntity) mirror).onDataPacket(null, (S35PacketUpdateTileEntity) server.func_145844_m());
            assertEquals(servers[i].func_70301_a(0).func_77960_j(), mirror.func_70301_a(0).func_77960_j());
            // Receiving the packet lights no fire on the client.
            assertNull(TestHost.fireAbove(client, server.func_174877_v()));
            if (i == 0) {
                assertEquals(WorldAnchorEnum.AMPLIFIED, shownType(client, pos));
            }
            // Emptying the server slot and sending a fresh packet empties the mirror too.
            servers[i].func_70298_a(0, 1);
            ((TileEntity) mirror).onDataPacket(null, (S35PacketUpdateTileEntity) server.func_145844_m());
            assertNull(mirror.func_70301_a(0));
        }
        // The client anchor shows EMPTY once its core is gone.
        assertEquals(WorldAnchorEnum.EMPTY, shownType(client, pos));
        assertEquals(next, DimensionManager.getNextFreeDimId());
    }
}
