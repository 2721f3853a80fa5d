/*
 * Loads the mod's Forge configuration once and keeps its debug flag in a static field. The
 * instance method, once subscribed to the event bus, re-reads the flag whenever a config change
 * event names this mod's ID.
 */
package com.norrevex.forgetsintegration.handler;

import com.norrevex.forgetsintegration.reference.Reference;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {

    public static Configuration config;
    public static boolean debugMode;

    public static void init(File configFile)
    {
        // Repeat calls are no-ops, so the first file passed stays in use.
        if (config == null)
        {
            config = new Configuration(configFile);
            loadConfiguration();
        }
    }

    private static void loadConfiguration()
    {
        debugMode = config.getBoolean("Debug Mode", Configuration.CATEGORY_GENERAL, false, "Set to true to enable Debug tools");

        // The file is written only when a value changed, for example when getBoolean had to add
        // the missing entry with its default.
        if (config.hasChanged())
        {
            config.save();
        }
    }

    @SubscribeEvent
    public void onConfigurationChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event)
    {
        if (event.modID.equalsIgnoreCase(Reference.MODID))
        {
            loadConfiguration();
        }
    }
}
