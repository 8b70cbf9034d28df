package com.galrolor.worldarchitect;

import host.Launcher;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

/** Starts the mod through the launcher in a fresh game directory, and plays the host's part for the tests. */
public final class TestHost {
    public static File gameDir;
    public static MinecraftServer server;
    public static WorldServer overworld;

    public static void start(String config) throws Exception {
        gameDir = Files.createTempDirectory("worldarchitect").toFile();
        if (config != null) {
            new File(gameDir, "config").mkdirs();
            Files.write(new File(gameDir, "config/WorldArchitect.cfg").toPath(), config.getBytes("UTF-8"));
        }
        server = Launcher.start(gameDir);
        overworld = DimensionManager.getWorld(0);
    }

    public static EntityPlayerMP player(World world, BlockPos pos) {
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0);
        world.func_72838_d(player);
        return player;
    }

    public static ItemStack core(int meta) {
        return new ItemStack(WorldArchitect.defaultWorldCore, 1, meta);
    }

    /** Places the block and puts the stack into its tile entity's slot; answers that tile entity. */
    public static IInventory place(World world, Block block, BlockPos pos, ItemStack stack) {
        world.func_175656_a(pos, block.func_176223_P());
        IInventory inventory = (IInventory) world.func_175625_s(pos);
        if (stack != null) {
            inventory.func_70299_a(0, stack);
        }
        return inventory;
    }

    /** The color of the fire above pos, or null when there is none. */
    public static Object fireAbove(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos.func_177984_a());
        return state.func_177230_c() == WorldArchitect.coloredFire ? state.func_177229_b(com.galrolor.worldarchitect.block.BlockColoredFire.color) : null;
    }

    /** Builds the world of a core through an anchor in the overworld; answers its dimension. */
    public static int build(int meta, BlockPos pos) {
        ItemStack core = core(meta);
        place(overworld, WorldArchitect.worldanchor, pos, core);
        return core.func_77978_p().func_74762_e("dimension");
    }

    /** Fills a crafting grid from rows split by '|' and character/ingredient pairs, and crafts it. */
    public static ItemStack craft(String pattern, Object... key) {
        ItemStack[] grid = new ItemStack[9];
        String[] rows = pattern.split("\\|");
        for (int i = 0; i < 9; i++) {
            char c = i / 3 < rows.length && i % 3 < rows[i / 3].length() ? rows[i / 3].charAt(i % 3) : ' ';
            for (int k = 0; k < key.length; k += 2) {
                if (key[k].equals(c)) {
                    Object o = key[k + 1];
                    grid[i] = o instanceof Item ? new ItemStack((Item) o) : o instanceof Block ? new ItemStack((Block) o) : (ItemStack) o;
                }
            }
        }
        return CraftingManager.func_77594_a().func_82787_a(grid);
    }

    /** Crafts a world core: eight gold nuggets around the centre. */
    public static ItemStack craftCore(Object centre) {
        return craft("NNN|NCN|NNN", 'N', net.minecraft.init.Items.field_151074_bl, 'C', centre);
    }
}
