// Stand-in for Minecraft 1.8's red sandstone block and its TYPE property.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.util.IStringSerializable;

public class BlockRedSandstone extends Block {
    public static final PropertyEnum field_176336_a = PropertyEnum.func_177709_a("type", EnumType.class);

    public BlockRedSandstone() {
        super(Material.field_151576_e);
    }

    /**
     * Meta is never mapped to TYPE here, unlike vanilla red sandstone.
     */
    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, field_176336_a);
    }

    public enum EnumType implements IStringSerializable {
        DEFAULT, CHISELED, SMOOTH;

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
