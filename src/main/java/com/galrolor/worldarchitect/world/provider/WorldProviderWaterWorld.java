package com.galrolor.worldarchitect.world.provider;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Provider for the field_77138_c terrain type with a sea over a sand floor.
 */
public class WorldProviderWaterWorld extends WorldProvider{
	private String name = "water";
	private WorldType terrainType = WorldType.field_77138_c;
	public WorldProviderWaterWorld(){}
	
	@Override
	public String func_80007_l(){
		return name;
	}
	
	/**
	 * Gives "_water".
	 */
	public String func_177498_l(){
		return "_" + name;
	}
	
	@Override 
	public void func_76572_b(){
		this.field_76578_c = new WorldChunkManager(this.field_76579_a.func_72905_C(), this.terrainType, "water");
	}
	
	@Override
	public IChunkProvider func_76555_c(){
		// Layers from the bottom: 1 bedrock + 50 stone + 3 sand + 10 water = 64 layers, in the ocean
		// biome, id 0.
		String generatorSettings = "3;minecraft:bedrock,50*minecraft:stone,3*minecraft:sand,10*minecraft:water;0";
		return this.terrainType.getChunkGenerator(this.field_76579_a, generatorSettings);
	}
}
