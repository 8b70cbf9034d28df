// Stand-in for Minecraft 1.8's ResourceLocation: "domain:path", the domain in lower case.
package net.minecraft.util;

public class ResourceLocation {
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // An empty prefix, as in ":path", gives an empty domain here; Minecraft uses minecraft
        // then.
        resourceDomain = colon < 0 ? "minecraft" : location.substring(0, colon).toLowerCase();
        resourcePath = location.substring(colon + 1);
    }

    public String func_110624_b() {
        return resourceDomain;
    }

    public String func_110623_a() {
        return resourcePath;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }
}
