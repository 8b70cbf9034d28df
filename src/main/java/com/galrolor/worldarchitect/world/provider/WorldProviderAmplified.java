/*
 * Defines a WorldProvider named "Amplified" whose biome source and chunk generator both come from
 * the single WorldType held in terrainType. func_76572_b puts a WorldChunkManager labelled
 * "amplified" into field_76578_c. func_76555_c asks the same WorldType for a generator configured
 * by a fixed JSON settings string. func_177498_l prefixes name with an underscore, so "Amplified"
 * yields "_Amplified".
 */
package com.galrolor.worldarchitect.world.provider;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderAmplified extends WorldProvider{
	private String name = "Amplified";
	/**
	 * Both the WorldChunkManager and the chunk generator are built from this one value, so
	 * changing it switches them together.
	 */
	private WorldType terrainType = WorldType.field_180271_f;
	public WorldProviderAmplified(){}
	
	@Override
	public String func_80007_l(){
		return name;
	}
	
	public String func_177498_l(){
		return "_" + name;
	}
	
	@Override 
	public void func_76572_b(){
		this.field_76578_c = new WorldChunkManager(this.field_76579_a.func_72905_C(), this.terrainType, "amplified");
	}
	
	@Override
	public IChunkProvider func_76555_c(){
		// JSON object read by the WorldType's generator: noise scales for coordinates, height and
		// depth, seaLevel 67, switches for caves, structures and lakes (dungeonChance 20,
		// waterLakeChance 4, lavaLakeChance 70), and size, count and height bounds for each ore,
		// e.g. ironSize 30 and ironCount 4 between heights 0 and 64.
		String generatorSettings = "{\"coordinateScale\":719.1902,\"heightScale\":803.6831,\"lowerLimitScale\":317.838,\"upperLimitScale\":986.7183,\"depthNoiseScaleX\":141.77466,\"depthNoiseScaleZ\":198.08452,\"depthNoiseScaleExponent\":1.1361971,\"mainNoiseScaleX\":177.02113,\"mainNoiseScaleY\":353.04227,\"mainNoiseScaleZ\":212.22534,\"baseSize\":8.267606,\"stretchY\":12.331479,\"biomeDepthWeight\":1.0,\"biomeDepthOffset\":0.98591554,\"biomeScaleWeight\":1.0,\"biomeScaleOffset\":0.8450704,\"seaLevel\":67,\"useCaves\":true,\"useDungeons\":true,\"dungeonChance\":20,\"useStrongholds\":true,\"useVillages\":true,\"useMineShafts\":true,\"useTemples\":true,\"useMonuments\":true,\"useRavines\":true,\"useWaterLakes\":true,\"waterLakeChance\":4,\"useLavaLakes\":true,\"lavaLakeChance\":70,\"useLavaOceans\":false,\"fixedBiome\":-1,\"biomeSize\":4,\"riverSize\":5,\"dirtSize\":29,\"dirtCount\":10,\"dirtMinHeight\":0,\"dirtMaxHeight\":256,\"gravelSize\":30,\"gravelCount\":8,\"gravelMinHeight\":0,\"gravelMaxHeight\":256,\"graniteSize\":32,\"graniteCount\":10,\"graniteMinHeight\":30,\"graniteMaxHeight\":91,\"dioriteSize\":33,\"dioriteCount\":10,\"dioriteMinHeight\":59,\"dioriteMaxHeight\":120,\"andesiteSize\":34,\"andesiteCount\":10,\"andesiteMinHeight\":0,\"andesiteMaxHeight\":61,\"coalSize\":35,\"coalCount\":5,\"coalMinHeight\":0,\"coalMaxHeight\":192,\"ironSize\":30,\"ironCount\":4,\"ironMinHeight\":0,\"ironMaxHeight\":64,\"goldSize\":16,\"goldCount\":1,\"goldMinHeight\":0,\"goldMaxHeight\":44,\"redstoneSize\":20,\"redstoneCount\":2,\"redstoneMinHeight\":0,\"redstoneMaxHeight\":32,\"diamondSize\":12,\"diamondCount\":1,\"diamondMinHeight\":0,\"diamondMaxHeight\":16,\"lapisSize\":16,\"lapisCount\":1,\"lapisCenterHeight\":16,\"lapisSpread\":16}";
		return this.terrainType.getChunkGenerator(this.field_76579_a, generatorSettings);
	}
}
