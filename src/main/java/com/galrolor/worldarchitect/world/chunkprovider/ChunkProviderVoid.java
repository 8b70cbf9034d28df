/*
 * Adds no behaviour of its own: its constructor passes world, seed, feature flag and preset
 * straight to ChunkProviderFlat.
 */
package com.galrolor.worldarchitect.world.chunkprovider;

import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkProviderFlat;

public class ChunkProviderVoid extends ChunkProviderFlat{
	public ChunkProviderVoid(World worldIn, long seed, boolean mapFeaturesEnabled, String preset){
		super(worldIn, seed, mapFeaturesEnabled, preset);
	}
}
