/*
 * Builds a WorldProvider named "flat" whose WorldChunkManager and chunk generator both come from
 * terrainType field_77138_c. The generator receives a fixed layer preset, and func_177498_l
 * returns "_flat".
 */
package com.galrolor.worldarchitect.world.provider;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderFlat extends WorldProvider{
	private String name = "flat";
	private WorldType terrainType = WorldType.field_77138_c;
	public WorldProviderFlat(){}
	
	@Override
	public String func_80007_l(){
		return name;
	}
	
	public String func_177498_l(){
		return "_" + name;
	}
	
	@Override 
	public void func_76572_b(){
		this.field_76578_c = new WorldChunkManager(this.field_76579_a.func_72905_C(), this.terrainType, "flat");
	}
	
	
	@Override
	public IChunkProvider func_76555_c(){
		// After the leading 3 come the layers from the bottom up: one bedrock, 59 stone, three
		// dirt and one grass, 64 layers in all.
		String generatorSettings = "3;minecraft:bedrock,59*minecraft:stone,3*minecraft:dirt,minecraft:grass;1;biome_1";
		return this.terrainType.getChunkGenerator(this.field_76579_a, generatorSettings);
	}
}
