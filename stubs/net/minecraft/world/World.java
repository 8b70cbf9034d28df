// Stand-in for Minecraft 1.8's World: block states and tile entities by position over the terrain of its
// provider's generator, a spawn point and the entities in it. No chunks, ticking, lighting or saving.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> blockStates = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final IChunkProvider chunkProvider;
    private BlockPos spawnPoint = new BlockPos(0, 64, 0);

    protected World(int dimension, boolean client) {
        field_72995_K = client;
        field_73011_w = DimensionManager.createProviderFor(dimension);
        field_73011_w.func_76558_a(this);
        chunkProvider = field_73011_w.func_76555_c();
    }

    /**
     * Always 0 here; Minecraft returns the seed stored in the world's info.
     */
    public long func_72905_C() {
        return 0L;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blockStates.get(pos);
        return state != null ? state : chunkProvider.terrainAt(pos);
    }

    // stores the state; a replaced block is broken, and a block that makes tile entities gets one
    public boolean func_175656_a(BlockPos pos, IBlockState newState) {
        IBlockState old = func_180495_p(pos);
        if (old.equals(newState)) {
            return false;
        }
        // Unlike Minecraft, no neighbour, client or light update follows, and the new block's
        // onBlockAdded is not called.
        blockStates.put(pos, newState);
        Block block = newState.func_177230_c();
        if (old.func_177230_c() != block) {
            old.func_177230_c().func_180663_b(this, pos, old);
        }
        if (block instanceof ITileEntityProvider && func_175625_s(pos) == null) {
            func_175690_a(pos, ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(newState)));
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntityIn) {
        tileEntityIn.func_145834_a(this);
        tileEntityIn.func_174878_a(pos);
        tileEntities.put(pos, tileEntityIn);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity tileEntity = tileEntities.remove(pos);
        if (tileEntity != null) {
            tileEntity.func_145843_s();
        }
    }

    /**
     * Empty here; Minecraft marks the block so its change reaches clients.
     */
    public void func_175689_h(BlockPos pos) {
    }

    public BlockPos func_175694_M() {
        return spawnPoint;
    }

    public void func_175652_B(BlockPos pos) {
        spawnPoint = pos;
    }

    /**
     * Always adds; Forge first posts EntityJoinWorldEvent, which can cancel the spawn.
     */
    public boolean func_72838_d(Entity entityIn) {
        entityIn.field_70170_p = this;
        return field_72996_f.add(entityIn);
    }

    public void func_72900_e(Entity entityIn) {
        field_72996_f.remove(entityIn);
    }
}
