// Stand-in for Forge's config Property: a named value with its type letter ("B" for booleans).
package net.minecraftforge.common.config;

public class Property {
    private final String name;
    private final String value;
    final char type;

    public Property(String name, String value, char type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return value;
    }

    public boolean getBoolean(boolean defaultValue) {
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        return "false".equalsIgnoreCase(value) ? false : defaultValue;
    }
}
