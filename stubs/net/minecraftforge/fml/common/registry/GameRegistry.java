// Stand-in for FML's GameRegistry (and the game's registries): blocks with their items, items, tile entity
// ids and shaped recipes, by "modid:name".
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final List<String> tileEntities = new ArrayList<String>();
    // set by the launcher while a mod loads
    public static String activeModId = "minecraft";

    public static Block registerBlock(Block block, String name) {
        addBlock(activeModId + ":" + name, block);
        return block;
    }

    public static Item registerItem(Item item, String name) {
        addItem(activeModId + ":" + name, item);
        return item;
    }

    public static void addBlock(String id, Block block) {
        // A repeated id replaces the earlier block and item here; FML refuses a name registered
        // twice.
        blocks.put(id, block);
        Item item = new ItemBlock(block);
        Item.field_179220_a.put(block, item);
        addItem(id, item);
    }

    public static void addItem(String id, Item item) {
        items.put(id, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.func_145826_a(tileEntityClass, id);
        tileEntities.add(id);
    }

    public static void addRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    public static Block findBlock(String modId, String name) {
        return blocks.get(modId + ":" + name);
    }

    public static Item findItem(String modId, String name) {
        return items.get(modId + ":" + name);
    }

    public static String nameOf(Item item) {
        for (Map.Entry<String, Item> entry : items.entrySet()) {
            if (entry.getValue() == item) {
                return entry.getKey();
            }
        }
        return null;
    }
}
