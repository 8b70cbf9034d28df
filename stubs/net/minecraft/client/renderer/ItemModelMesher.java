// Stand-in for Minecraft 1.8's ItemModelMesher: the model location registered for each item and metadata.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
    private final Map<Item, Map<Integer, ModelResourceLocation>> locations = new HashMap<Item, Map<Integer, ModelResourceLocation>>();

    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        if (!locations.containsKey(item)) {
            locations.put(item, new HashMap<Integer, ModelResourceLocation>());
        }
        locations.get(item).put(meta, location);
    }

    /**
     * Minecraft's mesher has no such lookup; this one only reads back the locations registered.
     */
    public ModelResourceLocation getLocation(Item item, int meta) {
        return locations.containsKey(item) ? locations.get(item).get(meta) : null;
    }
}
