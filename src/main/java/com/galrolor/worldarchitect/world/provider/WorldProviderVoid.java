/*
 * Makes a dimension with no terrain and a dark sky: the chunk generator gets a preset whose only
 * layer is air, and sun brightness is 0. Sky colour and func_76562_b both return (0,0,0), and sky
 * and cloud rendering go to VoidSkyRenderer, which draws nothing. It shares terrainType
 * field_77138_c with WorldProviderFlat and differs from it in the preset string. A
 * WorldControlArena can be attached through setWorldControlArena, which only stores the reference.
 */
package com.galrolor.worldarchitect.world.provider;

import com.galrolor.worldarchitect.world.skyrenderer.VoidSkyRenderer;
import com.galrolor.worldarchitect.world.worldcontrol.WorldControlArena;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;

public class WorldProviderVoid extends WorldProvider{
	
	
	private String name = "void";
	private WorldType terrainType = WorldType.field_77138_c;
	private WorldControlArena wcArena;
	
	public WorldProviderVoid(){}
	public void setWorldControlArena(WorldControlArena w){
		wcArena = w;
	}
	
	@Override
	public String func_80007_l(){
		return name;
	}
	
	public String func_177498_l(){
		return "_" + name;
	}
	
	@Override
	public float getSunBrightness(float partialTicks){
		return 0;
	}
	
	
	@Override
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks){
		return new Vec3(0,0,0);
	}
	
	@Override
	public Vec3 func_76562_b(float celestialAngle, float partialTicks){
		return new Vec3(0,0,0);
	}
	
	/**
	 * A new renderer is created on each call; it holds no state, so any instance behaves the same.
	 */
	public IRenderHandler getSkyRenderer(){
		return new VoidSkyRenderer();
	}
	
	public IRenderHandler getCloudRenderer(){
		return new VoidSkyRenderer();
	}
	
	/**
	 * Returns four zeros in a fresh array on every call.
	 */
	public float[] func_76560_a(float celestialAngle, float partialTicks){
		float[] arr = new float[4];
		arr[0] = 0;
		arr[1] = 0;
		arr[2] = 0;
		arr[3] = 0;
		return arr;
	}
	
	
	
	
	
	@Override 
	public void func_76572_b(){
		this.field_76578_c = new WorldChunkManager(this.field_76579_a.func_72905_C(), this.terrainType, "void");
	}
	
	@Override
	public IChunkProvider func_76555_c(){
		String generatorSettings = "3;minecraft:air;biome_1";
		return this.terrainType.getChunkGenerator(this.field_76579_a, generatorSettings);
	}
}
