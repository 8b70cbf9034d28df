// Stand-in for Minecraft 1.8's stairs block and its FACING and SHAPE properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public class BlockStairs extends Block {
    public static final PropertyEnum field_176309_a = PropertyEnum.func_177709_a("facing", EnumFacing.class);
    public static final PropertyEnum field_176310_M = PropertyEnum.func_177709_a("shape", EnumShape.class);

    public BlockStairs() {
        super(Material.field_151576_e);
    }

    /**
     * Vanilla stairs also have a HALF property; this stub's state holds only facing and shape.
     */
    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, field_176309_a, field_176310_M);
    }

    public enum EnumShape implements IStringSerializable {
        STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT;

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
