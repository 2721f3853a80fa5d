// Stand-in for Forge's Configuration: categories of properties, kept in its file as java.util.Properties (category.name=value).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

    public Configuration(File file) {
        this.file = file;
        Properties saved = new Properties();
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                saved.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (String key : saved.stringPropertyNames()) {
            String name = key.substring(key.indexOf('.') + 1);
            getCategory(key.substring(0, key.indexOf('.'))).put(name, new Property(name, saved.getProperty(key)));
        }
    }

    public ConfigCategory getCategory(String category) {
        if (!categories.containsKey(category)) {
            categories.put(category, new ConfigCategory());
        }
        return categories.get(category);
    }

    /**
     * Stores the default as bare text with no type, while Forge's Property records that it is an
     * integer or a boolean.
     */
    public Property get(String category, String key, int defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    private Property get(String category, String key, String defaultValue) {
        ConfigCategory properties = getCategory(category);
        if (!properties.containsKey(key)) {
            Property property = new Property(key, defaultValue);
            property.changed = true;
            properties.put(key, property);
        }
        return properties.get(key);
    }

    /**
     * The comment argument is ignored here, while Forge's getBoolean attaches it to the property,
     * with the default appended, for the file and the config screen.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return get(category, name, defaultValue).getBoolean();
    }

    public boolean hasChanged() {
        for (ConfigCategory properties : categories.values()) {
            for (Property property : properties.values()) {
                if (property.changed) {
                    return true;
                }
            }
        }
        return false;
    }

    public void save() {
        Properties out = new Properties();
        for (Map.Entry<String, ConfigCategory> category : categories.entrySet()) {
            for (Property property : category.getValue().values()) {
                out.setProperty(category.getKey() + "." + property.getName(), property.getString());
                property.changed = false;
            }
        }
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            out.store(writer, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return file.getAbsolutePath();
    }
}
