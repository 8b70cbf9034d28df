// Stands in for the game's start-up and FML's mod loading: loads the mod, starts the overworld, prints what
// the mod registered, then saves and unloads the worlds. Client and server share this one process, as in
// single-player. Usage: Launcher [game directory, default run]
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public final class Launcher {
    public static final String MOD_CLASS = "com.galrolor.worldarchitect.WorldArchitect";

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(new File(args.length > 0 ? args[0] : "run"));
        String modId = GameRegistry.activeModId + ":";
        for (String id : GameRegistry.blocks.keySet()) {
            if (id.startsWith(modId)) {
                System.out.println("block: " + id);
            }
        }
        for (String id : GameRegistry.items.keySet()) {
            if (id.startsWith(modId) && !GameRegistry.blocks.containsKey(id)) {
                System.out.println("item: " + id);
            }
        }
        for (String id : GameRegistry.tileEntities) {
            System.out.println("tile entity: " + id);
        }
        System.out.println("recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
        for (String channel : NetworkRegistry.INSTANCE.channelNames()) {
            System.out.println("channel: " + channel);
        }
        stopWorlds(server);
    }

    // loads the mod into a server over the game directory and starts the overworld
    public static MinecraftServer start(File gameDir) throws Exception {
        // the game's bootstrap: the vanilla blocks and items register before any mod
        Object[] bootstrap = { Blocks.field_150350_a, Items.field_151042_j };
        MinecraftServer server = new MinecraftServer(gameDir, "world");
        loadMod(Class.forName(MOD_CLASS), new File(gameDir, "config"));
        startOverworld();
        return server;
    }

    // as FML does: creates the mod, fills its @Mod.Instance field, then calls its pre-init and init handlers
    // (the client's among them)
    static void loadMod(Class<?> modClass, File configDir) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            }
        }
        GameRegistry.activeModId = modId;
        callHandlers(mod, new FMLPreInitializationEvent(configDir, modId));
        callHandlers(mod, new FMLInitializationEvent());
    }

    private static void callHandlers(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    public static WorldServer startOverworld() {
        DimensionManager.initDimension(0);
        return DimensionManager.getWorld(0);
    }

    // as the server does when it stops: saves every world, then unloads them
    public static void stopWorlds(MinecraftServer server) {
        WorldServer[] worlds = server.field_71305_c;
        for (WorldServer world : worlds) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
        }
        for (WorldServer world : worlds) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
        }
        for (WorldServer world : worlds) {
            DimensionManager.setWorld(world.field_73011_w.func_177502_q(), null);
        }
    }
}
