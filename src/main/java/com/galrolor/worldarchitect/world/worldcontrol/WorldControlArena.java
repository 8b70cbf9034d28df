/*
 * Holds a sorted score table, exit and reward positions and a dimension number, and acts on Forge
 * events while registered on MinecraftForge.EVENT_BUS. Each constructor registers the instance,
 * and setActive, func_145843_s and onChunkUnload change or end that registration. A player dying
 * in the stored dimension is kept alive and moved to the exit. Scores, exit and dimension
 * round-trip through NBT.
 */
package com.galrolor.worldarchitect.world.worldcontrol;

import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WorldControlArena extends TileEntity{
	
	private World worldObj;
	/**
	 * One value per name, iterated in name order for both drawing and saving.
	 */
	private TreeMap<String, Integer> scores;
	private BlockPos exit;
	private BlockPos reward;
	private int dimension;
	
	/**
	 * Leaves worldObj, exit and reward null; exit must be set by setExit or func_145839_a before
	 * handleDeath runs for a player.
	 */
	public WorldControlArena(){
		scores = new TreeMap<String, Integer>();
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	public WorldControlArena(World worldIn){
		this.worldObj = worldIn;
		this.scores = new TreeMap<String, Integer>();
		MinecraftForge.EVENT_BUS.register(this);
		this.exit = worldIn.func_175694_M();
		this.reward = new BlockPos(0, 0, 0);
		this.dimension = this.worldObj.field_73011_w.func_177502_q();
	}
	
	public WorldControlArena(World world, int dimension, BlockPos exit, BlockPos reward, String label){
		this.worldObj = world;
		this.scores = new TreeMap<String, Integer>();
		this.exit = exit;
		this.reward = reward;
		this.dimension = dimension;
		MinecraftForge.EVENT_BUS.register(this);
		
		System.out.println("stuff done");
	}
	
	public void setExit(BlockPos exit){
		this.exit = exit;
	}
	
	public void setReward(BlockPos reward){
		this.reward = reward;
	}
	
	public World getWorldObj(){
		return this.worldObj;
	}
	
	public void func_145834_a(World worldObj){
		super.func_145834_a(worldObj);
		this.worldObj = worldObj;
	}
	
	public void setActive(boolean active){
		if(active){
			MinecraftForge.EVENT_BUS.register(this);
		}else{
			MinecraftForge.EVENT_BUS.unregister(this);
		}
	}
	
	@SubscribeEvent
	public void onRenderScores(RenderGameOverlayEvent event){
		if(!scores.isEmpty()){
			
			// The TreeMap holds one entry per name and iterates in sorted name order, one line each.
			int y = 10;
			for(String score : this.scores.keySet()){
				// Drawn at x 10 in colour 0x975dd0 as name, three spaces, then value; three names
				// land at y 10, 20 and 30.
				Minecraft.func_71410_x().field_71466_p.func_78276_b(score + "   " + this.scores.get(score), 10, y, 0x975dd0);
				y += 10;
			}
		}
	}
	
	/**
	 * HIGHEST makes this run before lower-priority handlers, which by default skip the event once
	 * it is cancelled.
	 */
	@SubscribeEvent(priority= EventPriority.HIGHEST)
	public void handleDeath(LivingDeathEvent event){
		System.out.println("++++++++++++caught++++++++++++");
		// Other entities and other dimensions are left untouched.
		if(event.entity.field_71093_bK == this.dimension && event.entityLiving instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)event.entityLiving;
			event.setCanceled(true);
			player.func_70606_j(player.func_110138_aP());
			// Passes the exit's x, y and z, keeping the player's yaw and pitch.
			player.func_70012_b(this.exit.func_177958_n(), this.exit.func_177956_o(), this.exit.func_177952_p(), player.field_70177_z, player.field_70125_A);
			triggerReward();
		}
	}
	
	private void triggerReward(){
		
	}
	
	@Override
	public void func_145843_s(){
		super.func_145843_s();
		setActive(false);
	}
	
	@Override
	public void onChunkUnload(){
		setActive(false);
	}
	
	@Override
	public void func_145841_b(NBTTagCompound compound){
		super.func_145841_b(compound);
		// Each score becomes a compound of "name" and "value" in a list stored under "zombies";
		// the exit is split into three ints.
		NBTTagList save = new NBTTagList();
		for(String s : this.scores.keySet()){
			NBTTagCompound comp = new NBTTagCompound();
			comp.func_74778_a("name", s);
			comp.func_74768_a("value", this.scores.get(s));
			save.func_74742_a(comp);
		}
		compound.func_74782_a("zombies", save);
		compound.func_74768_a("exitX", this.exit.func_177958_n());
		compound.func_74768_a("exitY", this.exit.func_177956_o());
		compound.func_74768_a("exitZ", this.exit.func_177952_p());
		compound.func_74768_a("dimension", this.dimension);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound){
		super.func_145839_a(compound);
		// Type 10 asks for a list of compounds; a missing key gives an empty list, so the loop
		// does nothing.
		NBTTagList saves = compound.func_150295_c("zombies", 10);
		
		for(int i = 0; i < saves.func_74745_c(); i++){
			NBTTagCompound save = saves.func_150305_b(i);
			// Entries add to scores already held; a repeated name keeps the last value read.
			this.scores.put(save.func_74779_i("name"), save.func_74762_e("value"));
		}
		
		// Missing keys read as 0, so an absent exit becomes (0, 0, 0).
		this.exit = new BlockPos(compound.func_74762_e("exitX"),compound.func_74762_e("exitY"),compound.func_74762_e("exitZ"));
		this.dimension = compound.func_74762_e("dimension");
	}
}
