/*
 * Follows the same pattern as the other providers here, named "Overworld" with terrainType
 * field_77137_b. Its biome source is labelled "test", and its chunk generator receives an empty
 * settings string, so only the WorldType shapes the terrain.
 */
package com.galrolor.worldarchitect.world.provider;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderDefault extends WorldProvider{
	private String name = "Overworld";
	private WorldType terrainType = WorldType.field_77137_b;
	public WorldProviderDefault(){}
	
	@Override
	public String func_80007_l(){
		return name;
	}
	
	public String func_177498_l(){
		return "_" + name;
	}
	
	@Override 
	public void func_76572_b(){
		this.field_76578_c = new WorldChunkManager(this.field_76579_a.func_72905_C(), this.terrainType, "test");
	}
	
	@Override
	public IChunkProvider func_76555_c(){
		String generatorSettings = "";
		return this.terrainType.getChunkGenerator(this.field_76579_a, generatorSettings);
	}
}
