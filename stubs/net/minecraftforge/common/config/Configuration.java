// Stand-in for Forge's Configuration: reads and writes Forge's text form,
// "category {" then "    B:key=value" lines, then "}".
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

    /**
     * Unlike Forge's Configuration, which loads its file as it is built, this constructor reads
     * nothing until load is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        if (!file.exists()) {
            return;
        }
        try {
            String category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.indexOf(':') == 1 && line.indexOf('=') > 2) {
                    String name = line.substring(2, line.indexOf('='));
                    getCategory(category).put(name, new Property(name, line.substring(line.indexOf('=') + 1), line.charAt(0)));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Error while loading config " + file, e);
        }
    }

    public Property get(String category, String key, boolean defaultValue) {
        Map<String, Property> properties = getCategory(category);
        if (!properties.containsKey(key)) {
            properties.put(key, new Property(key, Boolean.toString(defaultValue), 'B'));
        }
        return properties.get(key);
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            out.append(category.getKey()).append(" {\n");
            for (Property property : category.getValue().values()) {
                out.append("    ").append(property.type).append(':').append(property.getName()).append('=').append(property.getString()).append('\n');
            }
            out.append("}\n\n");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Error while saving config " + file, e);
        }
    }

    private Map<String, Property> getCategory(String name) {
        if (!categories.containsKey(name)) {
            categories.put(name, new TreeMap<String, Property>());
        }
        return categories.get(name);
    }
}
