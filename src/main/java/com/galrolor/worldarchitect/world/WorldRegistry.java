/*
 * Holds this server's provider types (type id to provider class name) and dimensions (dimension id
 * to type id) and registers them with DimensionManager. Both maps are persisted with Java
 * serialization in a worldarchitect folder under the save folder. The first world load event while
 * not loaded reads the files and calls registerAll. Save events write the files back. Unloading
 * field_71305_c[0] unregisters and clears everything so the next load reads again. Each client
 * connection is sent both maps as the two LogInTypes messages.
 */
package com.galrolor.worldarchitect.world;

import com.galrolor.worldarchitect.network.LogInTypes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class WorldRegistry {

    /**
     * Holds class names rather than Class objects, so the map can be serialized and sent as
     * strings; registerAll resolves the names.
     */
    private Map<Integer, String> types = new HashMap<Integer, String>();
    public Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();
    /**
     * False until the files have been read. Unload resets it so the next world load reads them
     * again.
     */
    private boolean loaded = false;

    /**
     * Never returns false: a new key is stored and true is returned, while a duplicate key throws
     * IllegalArgumentException. For example, adding type 5 twice fails on the second call.
     */
    public boolean addWorldType(int dim, Class<? extends WorldProvider> type) {
        if (!types.containsKey(dim)) {
            types.put(dim, type.getName());
            return true;
        } else {
            throw new IllegalArgumentException(String.format("Worldtype for #%d already added", dim));
        }
    }

    /**
     * Same contract as addWorldType, keyed by dimension id.
     */
    public boolean addDimension(int dim, int prov) {
        if (!dimensions.containsKey(dim)) {
            dimensions.put(dim, prov);
            return true;
        } else {
            throw new IllegalArgumentException(String.format("Dimension for #%d already added", dim));
        }
    }

    /**
     * Types are registered before dimensions, because each dimension entry names a type id. A
     * class name that resolves to a non-WorldProvider makes asSubclass throw ClassCastException,
     * which is not caught here.
     */
    public void registerAll() {

        for (int i : types.keySet()) {

            try {
                DimensionManager.registerProviderType(i, Class.forName(types.get(i)).asSubclass(WorldProvider.class), false);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }

        // Every stored dimension is registered without first checking whether its id is already
        // taken.
        for (int i : dimensions.keySet()) {
            DimensionManager.registerDimension(i, dimensions.get(i));
            DimensionManager.createProviderFor(i);
        }

    }

    @SubscribeEvent
    public void onLogOut(PlayerEvent.PlayerLoggedOutEvent event) {
    }

    @SubscribeEvent
    public void onLogIn(FMLNetworkEvent.ServerConnectionFromClientEvent event) {
        // Types go first as id 1 and dimensions as id 2. LogInTypes registers once both have
        // arrived, in either order.
        event.manager.func_179290_a(LogInTypes.createTypePacket(types));
        event.manager.func_179290_a(LogInTypes.createDimPacket(dimensions));
    }

    @SubscribeEvent
    public void unload(WorldEvent.Unload event) {

        // Acts only on the unload of field_71305_c[0] while field_72995_K is false, so unloading
        // any other world leaves the registry intact.
        if (!event.world.field_72995_K && event.world.equals(MinecraftServer.func_71276_C().field_71305_c[0])) {

            // Reset here so the next load event reads the files instead of keeping these maps.
            loaded = false;

            for (int i : dimensions.keySet()) {
                DimensionManager.unregisterDimension(i);
            }

            for (int i : types.keySet()) {
                DimensionManager.unregisterProviderType(i);
            }

            // Cleared only after the loops above, which need the keys; the next load refills the
            // maps from the files.
            dimensions.clear();
            types.clear();
        }
    }

    @SubscribeEvent
    public void save(WorldEvent.Save event) {

        if (!event.world.field_72995_K && event.world.equals(MinecraftServer.func_71276_C().field_71305_c[0])) {

            try {

                // The worldarchitect folder is created by load, so a save before any load fails
                // with an IOException that is only printed.
                String path = MinecraftServer.func_71276_C().func_71238_n().getCanonicalPath() + "/saves/" + MinecraftServer.func_71276_C().func_71270_I() + "/worldarchitect/registry.dat";
                String path2 = MinecraftServer.func_71276_C().func_71238_n().getCanonicalPath() + "/saves/" + MinecraftServer.func_71276_C().func_71270_I() + "/worldarchitect/dimensions.dat";

                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(byteOut);
                // Each map is serialized whole to memory and then written to its file in one call,
                // replacing the earlier content.
                out.writeObject(types);

                FileOutputStream fos = new FileOutputStream(path);
                fos.write(byteOut.toByteArray());
                fos.flush();
                fos.close();

                ByteArrayOutputStream byteOut2 = new ByteArrayOutputStream();
                ObjectOutputStream out2 = new ObjectOutputStream(byteOut2);
                out2.writeObject(dimensions);

                FileOutputStream fos2 = new FileOutputStream(path2);
                fos2.write(byteOut2.toByteArray());
                fos2.flush();
                fos2.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @SubscribeEvent
    public void load(WorldEvent.Load event) {

        // Runs on the first load event of any world while not loaded, so later loads of other
        // dimensions neither read nor register again.
        if (!loaded) {

            try {

                String path = MinecraftServer.func_71276_C().func_71238_n().getCanonicalPath() + "/saves/" + MinecraftServer.func_71276_C().func_71270_I() + "/worldarchitect/registry.dat";
                String path2 = MinecraftServer.func_71276_C().func_71238_n().getCanonicalPath() + "/saves/" + MinecraftServer.func_71276_C().func_71270_I() + "/worldarchitect/dimensions.dat";

                File f = new File(path), f2 = new File(path2);
                if (!f.getParentFile().exists()) {
                    f.getParentFile().mkdirs();
                }
                // Creates empty files on first use. An empty file is skipped by the available()
                // check, and the map keeps what it already holds, such as entries from
                // addWorldType.
                f.createNewFile();
                if (!f2.exists()) {
                    f2.createNewFile();
                }

                FileInputStream fis = new FileInputStream(path);
                if (fis.available() > 0) {
                    ObjectInputStream in = new ObjectInputStream(fis);
                    // Replaces the whole map, so entries added before loading are dropped whenever
                    // the file has content.
                    types = (Map<Integer, String>) in.readObject();
                }
                fis.close();

                fis = new FileInputStream(path2);
                if (fis.available() > 0) {
                    ObjectInputStream in = new ObjectInputStream(fis);
                    dimensions = (Map<Integer, Integer>) in.readObject();
                }
                fis.close();

                // Set before registerAll, so an error during registration does not cause a second
                // read. An IOException or ClassNotFoundException above leaves it false, so the
                // next load event tries again.
                loaded = true;
                registerAll();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

}
