// Stand-in for Minecraft 1.8's PropertyEnum: a property whose values are an enum's constants.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class PropertyEnum implements IProperty {
    private final String name;
    private final Collection allowedValues;

    protected PropertyEnum(String name, Collection allowedValues) {
        this.name = name;
        this.allowedValues = Collections.unmodifiableCollection(allowedValues);
    }

    public static PropertyEnum func_177709_a(String name, Class clazz) {
        // Duplicate value names are not checked, unlike Minecraft, which throws for them.
        return new PropertyEnum(name, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection func_177700_c() {
        return allowedValues;
    }

    @Override
    public String toString() {
        return name;
    }
}
