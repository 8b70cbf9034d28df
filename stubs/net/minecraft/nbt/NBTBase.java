// Stand-in for Minecraft 1.8's NBTBase: a tag that can be stored in a compound or a list.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
