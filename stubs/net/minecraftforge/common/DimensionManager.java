// Stand-in for Forge's DimensionManager: provider types, dimensions and loaded worlds, with Forge's answers
// when an id is taken. The nether and the end are not stood in for: their ids are taken as in Forge.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.world.WorldEvent;

public class DimensionManager {
    private static final Map<Integer, Class<? extends WorldProvider>> providers = new TreeMap<Integer, Class<? extends WorldProvider>>();
    private static final Map<Integer, Integer> dimensions = new TreeMap<Integer, Integer>();
    private static final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();

    static {
        for (int id = -1; id <= 1; id++) {
            registerProviderType(id, WorldProviderSurface.class, true);
            registerDimension(id, id);
        }
    }

    /**
     * keepLoaded is ignored; Forge stores it to decide whether the dimension's spawn stays loaded.
     */
    public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        if (providers.containsKey(id)) {
            return false;
        }
        providers.put(id, provider);
        return true;
    }

    public static void unregisterProviderType(int id) {
        providers.remove(id);
    }

    public static void registerDimension(int id, int providerType) {
        // Forge also throws when providerType is not registered; here that shows only later, in
        // createProviderFor.
        if (dimensions.containsKey(id)) {
            throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, One is already registered", id));
        }
        dimensions.put(id, providerType);
    }

    public static void unregisterDimension(int id) {
        dimensions.remove(id);
    }

    public static boolean isDimensionRegistered(int dim) {
        return dimensions.containsKey(dim);
    }

    public static int getProviderType(int dim) {
        if (!dimensions.containsKey(dim)) {
            throw new IllegalArgumentException(String.format("Could not get provider type for dimension %d, does not exist", dim));
        }
        return dimensions.get(dim);
    }

    public static int getNextFreeDimId() {
        int next = 0;
        while (dimensions.containsKey(next)) {
            next++;
        }
        return next;
    }

    public static WorldProvider createProviderFor(int dim) {
        try {
            WorldProvider provider = providers.get(getProviderType(dim)).newInstance();
            provider.setDimension(dim);
            return provider;
        } catch (Exception e) {
            throw new RuntimeException(String.format("No WorldProvider bound for provider id %d", dim), e);
        }
    }

    // creates the dimension's world and posts its WorldEvent.Load
    public static void initDimension(int dim) {
        // Forge first requires a loaded overworld and returns quietly for an unregistered id; here
        // that id throws from createProviderFor.
        WorldServer world = new WorldServer(MinecraftServer.func_71276_C(), dim);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
    }

    public static WorldServer getWorld(int id) {
        return worlds.get(id);
    }

    public static WorldProvider getProvider(int dim) {
        return worlds.containsKey(dim) ? worlds.get(dim).field_73011_w : null;
    }

    // keeps the server's world list in step, overworld first
    public static void setWorld(int id, WorldServer world) {
        if (world != null) {
            worlds.put(id, world);
        } else {
            worlds.remove(id);
        }
        // Only the overworld is put first; Forge also puts -1 and 1 right after it.
        List<WorldServer> list = new ArrayList<WorldServer>();
        if (worlds.containsKey(0)) {
            list.add(worlds.get(0));
        }
        for (Map.Entry<Integer, WorldServer> entry : worlds.entrySet()) {
            if (entry.getKey() != 0) {
                list.add(entry.getValue());
            }
        }
        MinecraftServer.func_71276_C().field_71305_c = list.toArray(new WorldServer[list.size()]);
    }
}
