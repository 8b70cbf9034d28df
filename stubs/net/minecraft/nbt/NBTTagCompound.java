// Stand-in for Minecraft 1.8's NBTTagCompound: named numbers, strings, int arrays and nested tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Keeps insertion order, where Minecraft's compound uses a plain hash map, so a copy keeps the
     * order entries were set in.
     */
    private final Map<String, Object> tagMap = new LinkedHashMap<String, Object>();

    public void func_74774_a(String key, byte value) {
        tagMap.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        tagMap.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, value);
    }

    public void func_74783_a(String key, int[] value) {
        // Stores a copy of the array, where Minecraft keeps the caller's array itself, so later
        // changes to it show in the tag.
        tagMap.put(key, value.clone());
    }

    public void func_74782_a(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public byte func_74771_c(String key) {
        Object value = tagMap.get(key);
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    public short func_74765_d(String key) {
        Object value = tagMap.get(key);
        return value instanceof Number ? ((Number) value).shortValue() : 0;
    }

    public int func_74762_e(String key) {
        Object value = tagMap.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String func_74779_i(String key) {
        Object value = tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    public int[] func_74759_k(String key) {
        Object value = tagMap.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tagMap.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        Object value = tagMap.get(key);
        if (value instanceof NBTTagList && (((NBTTagList) value).func_74745_c() == 0 || ((NBTTagList) value).func_150303_d() == type)) {
            return (NBTTagList) value;
        }
        return new NBTTagList();
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : tagMap.entrySet()) {
            Object value = entry.getValue();
            copy.tagMap.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b()
                    : value instanceof int[] ? ((int[]) value).clone() : value);
        }
        return copy;
    }
}
