/*
 * Forge mod entry class that calls preInit first, then two init handlers, one of them client-only.
 * preInit reads eight crafting toggles from the config file, registers a drop-event listener, and
 * creates the block and item singletons and the network channel. init adds recipes, gated by those
 * toggles, and hooks the world registry, the GUI handler and a login channel into the framework.
 * clientInit binds item metadata values to inventory models. The static block and item fields stay
 * null until preInit has run, so recipes and model bindings depend on that order.
 */
package com.galrolor.worldarchitect;

import com.galrolor.worldarchitect.block.BlockColoredFire;
import com.galrolor.worldarchitect.block.BlockFireBasket;
import com.galrolor.worldarchitect.block.BlockFireGround;
import com.galrolor.worldarchitect.block.BlockPole;
import com.galrolor.worldarchitect.block.BlockPoleFireBasket;
import com.galrolor.worldarchitect.block.BlockWorldAnchor;
import com.galrolor.worldarchitect.block.BlockWorldControl;
import com.galrolor.worldarchitect.block.tileentity.FireBasketTileEntity;
import com.galrolor.worldarchitect.block.tileentity.WorldAnchorTileEntity;
import com.galrolor.worldarchitect.events.FireBasicDropEvent;
import com.galrolor.worldarchitect.gui.GuiHandler;
import com.galrolor.worldarchitect.item.ItemEmptyCore;
import com.galrolor.worldarchitect.item.ItemFireMaterial;
import com.galrolor.worldarchitect.item.ItemWorldCore;
import com.galrolor.worldarchitect.network.LogInTypes;
import com.galrolor.worldarchitect.world.WorldRegistry;
import com.galrolor.worldarchitect.world.worldcontrol.WorldControlArena;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The version range "[1.8]" admits exactly Minecraft 1.8.
 */
@Mod(modid = WorldArchitect.MODID, version = WorldArchitect.VERSION, name = WorldArchitect.NAME, acceptedMinecraftVersions = "[1.8]")
public class WorldArchitect {
	
	/**
	 * MODID also keys the injected instance, names the simple network channel and forms the domain
	 * of the block inventory model locations in clientInit.
	 */
	public static final String MODID = "WorldArchitect";
	public static final String VERSION = "0.5.29";
	public static final String NAME = "World Architect";

	/**
	 * Assigned in registerNetwork during preInit and null before then.
	 */
	public static SimpleNetworkWrapper snw;

	/**
	 * Block singletons are assigned in registerBlocks; the fire ground block gets no field here.
	 */
	public static Block worldanchor;
	public static Block coloredFire;
	public static Block worldControl;
	public static Block fireBasket;
	public static Block poleFireBasket;
	public static Block pole;

	/**
	 * A single item whose metadata picks the core variant, 0 through 8, as mapped in clientInit
	 * and produced by the recipes.
	 */
	public static Item defaultWorldCore;
	public static Item fireMaterial;
	public static Item emptyCore;
		
	/**
	 * Created at class load; init subscribes it to both the Forge and FML event buses.
	 */
	public static WorldRegistry registry = new WorldRegistry();

	/**
	 * The craftable flags are filled from the config in preInit and read when init adds recipes,
	 * so they only take effect because init runs after preInit.
	 */
	public boolean craftableDefaultCore;
	public boolean craftableHomeCore;
	public boolean craftableAmplifiedCore;
	public boolean craftableUnassignedCore;
	public boolean craftableFlatCore;
	public boolean craftableVoidCore;
	public boolean craftableWaterCore;
	
	/**
	 * Gates two recipes: the metadata 5 fire material and the metadata 8 world core made from it.
	 */
	public boolean craftableArenaTiny;

    /**
     * The tab is built during static initialization, before defaultWorldCore is assigned; the icon
     * method reads the field each time it is called, so it returns whatever preInit later stored.
     */
    public static CreativeTabs tabWorldArchitect = new CreativeTabs("WorldArchitect") {
		@Override 
		@SideOnly(Side.CLIENT)
     	public Item func_78016_d() {
            return defaultWorldCore;
        }

    };
    
	/**
	 * Forge injects the running instance here; init passes this instance to registerGuiHandler.
	 */
	@Mod.Instance(MODID)
	public static WorldArchitect instance;
    
    
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// Each get with default true adds a missing key, and save writes the file back, so a fresh
		// config lists all eight toggles as true.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		craftableDefaultCore = config.get(config.CATEGORY_GENERAL, "craftableDefaultWorldCore", true).getBoolean(true);
		craftableHomeCore = config.get(config.CATEGORY_GENERAL, "craftableHomeTeleportCore", true).getBoolean(true);
		craftableAmplifiedCore = config.get(config.CATEGORY_GENERAL, "craftableAmplifiedWorldCore", true).getBoolean(true);
		craftableUnassignedCore = config.get(config.CATEGORY_GENERAL, "craftableUnassignedTeleportCore", true).getBoolean(true);
		craftableFlatCore = config.get(config.CATEGORY_GENERAL, "craftableFlatWorldCore", true).getBoolean(true);
		craftableVoidCore = config.get(config.CATEGORY_GENERAL, "craftableVoidWorldCore", true).getBoolean(true);
		craftableWaterCore = config.get(config.CATEGORY_GENERAL, "craftableWaterWorldCore", true).getBoolean(true);
		craftableArenaTiny = config.get(config.CATEGORY_GENERAL, "craftableArenaTiny", true).getBoolean(true);
		config.save();
		
		// Registered on the Forge bus during preInit, before any block or item exists.
		MinecraftForge.EVENT_BUS.register(new FireBasicDropEvent());
		
		// These calls fill the static fields that registerRecipes and clientInit later read;
		// calling them later would leave those fields null during recipe and model setup.
		registerBlocks();
		registerItems();
		registerNetwork();
		
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){	
		// Recipes read the craftable flags that preInit loaded.
		registerRecipes();

		// The registry listens on both buses, so it receives Forge events and FML events alike.
		MinecraftForge.EVENT_BUS.register(registry);
		FMLCommonHandler.instance().bus().register(registry);
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
		
		// The channel is stored on LogInTypes before a handler instance is registered on it.
		LogInTypes.bus = NetworkRegistry.INSTANCE.newEventDrivenChannel(LogInTypes.CHANNEL);
		LogInTypes.bus.register(new LogInTypes());
		
		
	}

	/**
	 * A second handler for the same event; SideOnly keeps it from existing on a dedicated server,
	 * so model binding happens only on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Mod.EventHandler
	public void clientInit(FMLInitializationEvent event){
		ItemModelMesher mesh = Minecraft.func_71410_x().func_175599_af().func_175037_a();
		// Variant names must be declared so the baker loads those models; the mesher lines then
		// map metadata 0 to 5 to them, matching recipe inputs such as metadata 4 in the empty core
		// recipe.
		ModelBakery.addVariantName(fireMaterial, "WorldArchitect:garanRoot", "WorldArchitect:cursedGaranRoot", "WorldArchitect:voidDust", "WorldArchitect:flatEye", "WorldArchitect:whiteStone", "WorldArchitect:tinyArenaSquare");
		mesh.func_178086_a(fireMaterial, 0, new ModelResourceLocation("WorldArchitect:garanRoot", "inventory"));
		mesh.func_178086_a(fireMaterial, 1, new ModelResourceLocation("WorldArchitect:cursedGaranRoot", "inventory"));
		mesh.func_178086_a(fireMaterial, 2, new ModelResourceLocation("WorldArchitect:voidDust", "inventory"));
		mesh.func_178086_a(fireMaterial, 3, new ModelResourceLocation("WorldArchitect:flatEye", "inventory"));
		mesh.func_178086_a(fireMaterial, 4, new ModelResourceLocation("WorldArchitect:whiteStone", "inventory"));
		mesh.func_178086_a(fireMaterial, 5, new ModelResourceLocation("WorldArchitect:tinyArenaSquare", "inventory"));

		// Only metadata 0 is mapped for the empty core.
		mesh.func_178086_a(emptyCore, 0, new ModelResourceLocation("WorldArchitect:emptyCore", "inventory"));
		
		// Nine variants map metadata 0 to 8; for example, the flat core recipe yields metadata 5,
		// which renders as flatWorldCore. Metadata 4 has no recipe here.
		ModelBakery.addVariantName(defaultWorldCore, "WorldArchitect:defaultWorldCore", "WorldArchitect:homeWorldCore", "WorldArchitect:amplifiedWorldCore", "WorldArchitect:unassignedWorldCore", "WorldArchitect:assignedWorldCore", "WorldArchitect:flatWorldCore", "WorldArchitect:voidWorldCore", "WorldArchitect:waterWorldCore", "WorldArchitect:tinyArena");
		mesh.func_178086_a(defaultWorldCore, 0, new ModelResourceLocation("WorldArchitect:defaultWorldCore", "inventory"));
		mesh.func_178086_a(defaultWorldCore, 1, new ModelResourceLocation("WorldArchitect:homeWorldCore", "inventory"));
		mesh.func_178086_a(defaultWorldCore, 2, new ModelResourceLocation("WorldArchitect:amplifiedWorldCore", "inventory"));
		mesh.func_178086_a(defaultWorldCore, 3, new ModelResourceLocation("WorldArchitect:unassignedWorldCore", "inventory"));
		mesh.func_178086_a(defaultWorldCore, 4, new ModelResourceLocation("WorldArchitect:assignedWorldCore", "inventory"));
		mesh.func_178086_a(defaultWorldCore, 5, new ModelResourceLocation("WorldArchitect:flatWorldCore", "inventory"));
		mesh.func_178086_a(defaultWorldCore, 6, new ModelResourceLocation("WorldArchitect:voidWorldCore", "inventory"));
		mesh.func_178086_a(defaultWorldCore, 7, new ModelResourceLocation("WorldArchitect:waterWorldCore", "inventory"));
		mesh.func_178086_a(defaultWorldCore, 8, new ModelResourceLocation("WorldArchitect:tinyArena", "inventory"));	
		
		
		

		// Each block's item form gets a metadata 0 model in the "WorldArchitect" domain; the
		// colored fire, fire ground and world control blocks get none here.
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(worldanchor), 0, new ModelResourceLocation(MODID + ":" + "worldanchor", "inventory"));
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(fireBasket), 0, new ModelResourceLocation(MODID + ":" + "fireBasket", "inventory"));
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(poleFireBasket), 0, new ModelResourceLocation(MODID + ":" + "poleFireBasket", "inventory"));
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(pole), 0, new ModelResourceLocation(MODID + ":" + "pole", "inventory"));

	}

	/**
	 * Pairs of recipes with the same output differ only in the center ingredient, so either block
	 * works; a space in a pattern row is an empty slot.
	 */
	private void registerRecipes(){
		GameRegistry.addRecipe(new ItemStack(fireBasket,1),new Object[] {
			"A A",
			"ABA",
			"AAA",
			'A',Items.field_151042_j,
			'B',Blocks.field_150364_r
		});
		GameRegistry.addRecipe(new ItemStack(fireBasket,1),new Object[] {
				"A A",
				"ABA",
				"AAA",
				'A',Items.field_151042_j,
				'B',Blocks.field_150363_s
			});
		
		
		// Same frame as the fire basket, with a third ingredient in the bottom center slot.
		GameRegistry.addRecipe(new ItemStack(poleFireBasket,1),new Object[] {
			"A A",
			"ABA",
			"ACA",
			'A',Items.field_151042_j,
			'B',Blocks.field_150364_r,
			'C',Blocks.field_150347_e
		});
		GameRegistry.addRecipe(new ItemStack(poleFireBasket,1),new Object[] {
				"A A",
				"ABA",
				"ACA",
				'A',Items.field_151042_j,
				'B',Blocks.field_150363_s,
				'C',Blocks.field_150347_e
			});
		
		GameRegistry.addRecipe(new ItemStack(pole, 1),new Object[] {
				" A ",
				"ABA",
				"A A",
				'A',Items.field_151042_j,
				'B',Blocks.field_150347_e
			});
		
		// The two A ingredients sit in the corners, the B ingredient on the edges and the C
		// ingredient in the center.
		GameRegistry.addRecipe(new ItemStack(worldanchor, 1),new Object[] {
				"ABA",
				"BCB",
				"ABA",
				'A',Blocks.field_150348_b,
				'B',Items.field_151042_j,
				'C',Items.field_151043_k
			});
		
		// Eight fire material of metadata 4 arranged as a ring around an empty center make one
		// empty core.
		GameRegistry.addRecipe(new ItemStack(emptyCore,1),new Object[] {
				"AAA",
				"A A",
				"AAA",
				'A',new ItemStack(fireMaterial,1,4)
			});
			
		
		// Each world core recipe checks its own flag, so turning off one leaves the others
		// craftable.
		registerWorldCoreRecipes();
		
		// In the 2x2 pattern, metadata 4 material goes on one diagonal and metadata 3 and 2 fill
		// the other corners, giving one metadata 5 material.
		if(craftableArenaTiny){
			GameRegistry.addRecipe(new ItemStack(fireMaterial, 1, 5),new Object[] {
					"AB",
					"CA",
					'A', new ItemStack(fireMaterial,1,4),
					'B', new ItemStack(fireMaterial,1,3),
					'C', new ItemStack(fireMaterial,1,2)
			});
			// A one-row pattern: an empty core to the left of a metadata 5 material gives the
			// metadata 8 tiny arena core.
			GameRegistry.addRecipe(new ItemStack(defaultWorldCore,1, 8),new Object[] {
					"AB",
					'A', new ItemStack(emptyCore,1,0),
					'B', new ItemStack(fireMaterial,1,5)
			});
		}
	}
	
	
	/**
	 * Every core uses the same ring of one item and differs in the center item; the output
	 * metadata is 3 for unassigned, 1 for home, 2 for amplified, 0 for default, 5 for flat, 6 for
	 * void and 7 for water.
	 */
	private void registerWorldCoreRecipes(){
		if (craftableUnassignedCore) GameRegistry.addRecipe(new ItemStack(defaultWorldCore,1, 3),new Object[] {
				"AAA",
				"ABA",
				"AAA",
				'A',Items.field_151074_bl,
				'B',Items.field_151116_aA
		});
		
		if(craftableHomeCore) GameRegistry.addRecipe(new ItemStack(defaultWorldCore,1, 1),new Object[] {
				"AAA",
				"ABA",
				"AAA",
				'A',Items.field_151074_bl,
				'B',Items.field_151104_aV
		});
		
		if(craftableAmplifiedCore) GameRegistry.addRecipe(new ItemStack(defaultWorldCore,1, 2),new Object[] {
				"AAA",
				"ABA",
				"AAA",
				'A',Items.field_151074_bl,
				'B',Blocks.field_150468_ap
		});
		
		
		if(craftableDefaultCore) GameRegistry.addRecipe(new ItemStack(defaultWorldCore,1, 0),new Object[] {
				"AAA",
				"ABA",
				"AAA",
				'A',Items.field_151074_bl,
				'B',Items.field_151153_ao
		});
		
		if(craftableFlatCore) GameRegistry.addRecipe(new ItemStack(defaultWorldCore,1, 5),new Object[] {
				"AAA",
				"ABA",
				"AAA",
				'A',Items.field_151074_bl,
				'B',Items.field_151105_aU
		});
		
		if(craftableVoidCore) GameRegistry.addRecipe(new ItemStack(defaultWorldCore,1, 6),new Object[] {
				"AAA",
				"ABA",
				"AAA",
				'A',Items.field_151074_bl,
				'B',Items.field_151156_bN
		});
		
		if(craftableWaterCore) GameRegistry.addRecipe(new ItemStack(defaultWorldCore,1, 7),new Object[] {
				"AAA",
				"ABA",
				"AAA",
				'A',Items.field_151074_bl,
				'B',Items.field_151131_as
		});
	}
	
	/**
	 * The registration names here identify the items in saved data, so renaming them orphans
	 * existing item stacks.
	 */
	private void registerItems(){
		fireMaterial = new ItemFireMaterial();
		GameRegistry.registerItem(fireMaterial, "fireMaterial");
		
		defaultWorldCore = new ItemWorldCore();
		GameRegistry.registerItem(defaultWorldCore, "defaultWorldCore");
		
		emptyCore = new ItemEmptyCore();
		GameRegistry.registerItem(emptyCore, "emptyCore");
	}
	

	/**
	 * Tile entity ids are written into saved chunks to recreate the entities, so changing these
	 * strings stops existing ones from loading.
	 */
	private void registerBlocks(){
		worldanchor = new BlockWorldAnchor();
		GameRegistry.registerBlock(worldanchor, "worldanchor");
		GameRegistry.registerTileEntity(WorldAnchorTileEntity.class, "worldanchorte");
	
		pole = new BlockPole();
		GameRegistry.registerBlock(pole,"pole");
		fireBasket = new BlockFireBasket();
		poleFireBasket = new BlockPoleFireBasket();
		// Both fire basket blocks share the one tile entity class registered below.
		GameRegistry.registerBlock(fireBasket, "fireBasket");
		GameRegistry.registerBlock(poleFireBasket, "poleFireBasket");
		GameRegistry.registerTileEntity(FireBasketTileEntity.class, "firebaskette");
		
		coloredFire = new BlockColoredFire();
		GameRegistry.registerBlock(coloredFire, "coloredFire");
		// Registered without a static field, so other code cannot reach this block through this
		// class.
		GameRegistry.registerBlock(new BlockFireGround(), "fireGround");
		
		worldControl = new BlockWorldControl();
		GameRegistry.registerBlock(worldControl, "worldControl");
		GameRegistry.registerTileEntity(WorldControlArena.class, "worldControlArena");
	}

	private void registerNetwork(){
		// The channel is named after MODID; no message types are registered on it here.
		snw = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		
	}
	/**
	 * Static map shared by all users of the class, created at class load; BlockPos keys compare by
	 * their coordinates.
	 */
	public static Map<BlockPos, Integer> dimensionAcc = new HashMap<BlockPos, Integer>();
	
}
