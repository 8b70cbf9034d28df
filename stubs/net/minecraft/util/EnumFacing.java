// Stand-in for Minecraft 1.8's EnumFacing.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    @Override
    public String func_176610_l() {
        return name().toLowerCase();
    }
}
