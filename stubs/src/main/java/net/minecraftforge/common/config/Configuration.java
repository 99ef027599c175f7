// Replacement for Forge's Configuration, written from Iron Core's calls: a text file of categories
// holding commented boolean (B:name=value) and string list (S:name < ... >) properties.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private static class Property {
        String comment;
        boolean isList;
        List<String> values = new ArrayList<>();
    }

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (file.exists()) {
            try {
                load(Files.readAllLines(file.toPath()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Forge's getBoolean appends " [default: value]" to the comment and falls back to the default
     * when the stored text is not a boolean; this stub keeps the bare comment and turns any text
     * but "true" (in any case) into false.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return Boolean.parseBoolean(get("B:" + name, category, false, List.of(String.valueOf(defaultValue)), comment).get(0));
    }

    public String[] getStringList(String name, String category, String[] defaultValue, String comment) {
        return get("S:" + name, category, true, Arrays.asList(defaultValue), comment).toArray(new String[0]);
    }

    /** Returns the stored values, storing the default first when the key is missing. */
    private List<String> get(String key, String category, boolean isList, List<String> defaultValue, String comment) {
        Map<String, Property> properties = category(category);
        Property property = properties.get(key);
        if (property == null) {
            property = new Property();
            property.isList = isList;
            property.values.addAll(defaultValue);
            properties.put(key, property);
            changed = true;
        }
        if (!comment.equals(property.comment)) {
            property.comment = comment;
            changed = true;
        }
        return property.values;
    }

    /** The category's properties in file order, created empty when it is new. */
    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, c -> new LinkedHashMap<>());
    }

    public boolean hasChanged() {
        return changed;
    }

    private void load(List<String> lines) {
        Map<String, Property> properties = null;
        Property property = null;
        String comment = null;
        for (String line : lines) {
            line = line.trim();
            if (property != null && property.isList) {
                if (line.equals(">")) {
                    property = null;
                } else if (!line.isEmpty()) {
                    property.values.add(line);
                }
            } else if (line.startsWith("#")) {
                comment = line.substring(1).trim();
            } else if (line.endsWith("{")) {
                properties = category(line.substring(0, line.length() - 1).trim());
                comment = null;
            } else if (line.equals("}")) {
                properties = null;
            } else if (properties != null && (line.endsWith("<") || line.contains("="))) {
                property = new Property();
                property.comment = comment;
                property.isList = line.endsWith("<");
                String[] parts = line.split(property.isList ? "<" : "=", 2);
                if (!property.isList) {
                    property.values.add(parts[1].trim());
                }
                properties.put(parts[0].trim(), property);
                comment = null;
            }
        }
    }

    /** Writes every category and property to the file, then clears the changed mark. */
    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n");
        categories.forEach((category, properties) -> {
            List<String> blocks = new ArrayList<>();
            properties.forEach((key, property) -> {
                StringBuilder block = new StringBuilder();
                if (property.comment != null) {
                    block.append("    # ").append(property.comment).append('\n');
                }
                if (property.isList) {
                    block.append("    ").append(key).append(" <\n");
                    property.values.forEach(value -> block.append("        ").append(value).append('\n'));
                    block.append("     >\n");
                } else {
                    block.append("    ").append(key).append('=').append(property.values.get(0)).append('\n');
                }
                blocks.add(block.toString());
            });
            text.append('\n').append(category).append(" {\n").append(String.join("\n", blocks)).append("}\n");
        });
        try {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
