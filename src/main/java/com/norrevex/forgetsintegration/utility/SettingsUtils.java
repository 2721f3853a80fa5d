package com.norrevex.forgetsintegration.utility;

import com.norrevex.forgetsintegration.handler.ConfigHandler;

/**
 * Keeps the settings screen's values in a config category of their own, so that the config screen,
 * which lists "general", does not show them. Each write saves the file.
 */
public class SettingsUtils {

    private static final String CATEGORY = "settings";

    public static int readIntFromConfig(String key, int defaultValue) {
        // get() adds a missing key with the default, so a read can create the entry. It reaches
        // the file only on the next save.
        return ConfigHandler.config.get(CATEGORY, key, defaultValue).getInt();
    }

    public static boolean readBooleanFromConfig(String key, boolean defaultValue) {
        return ConfigHandler.config.get(CATEGORY, key, defaultValue).getBoolean();
    }

    public static void writeIntToConfig(String key, int value) {
        // The value doubles as the default, so a missing key is created with it before set().
        ConfigHandler.config.get(CATEGORY, key, value).set(value);
        ConfigHandler.config.save();
    }

    public static void writeBooleanToConfig(String key, boolean value) {
        ConfigHandler.config.get(CATEGORY, key, value).set(value);
        ConfigHandler.config.save();
    }
}
