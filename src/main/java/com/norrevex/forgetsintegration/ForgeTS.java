/*
 * Forge entry point for the mod. preInit loads the config file, registers ConfigHandler on the FML
 * bus and loads ModSettings. init then registers key handling and the gui handler and starts the
 * side's proxy. Forge runs preInit before init, so settings are loaded before the proxy starts.
 * The static bot and isConnected fields are state shared with the rest of the mod.
 */
package com.norrevex.forgetsintegration;

import com.norrevex.forgetsintegration.handler.ConfigHandler;
import com.norrevex.forgetsintegration.handler.GuiHandler;
import com.norrevex.forgetsintegration.handler.KeyInputEventHandler;
import com.norrevex.forgetsintegration.proxy.IProxy;
import com.norrevex.forgetsintegration.reference.Reference;
import com.norrevex.forgetsintegration.settings.ModSettings;
import com.github.theholywaffle.teamspeak3.TS3Api;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

/**
 * Client-only: players may join servers that lack it.
 */
@Mod(modid = Reference.MODID, name = Reference.NAME, version = Reference.VERSION, guiFactory = Reference.GUI_FACTORY_LOCATION, acceptableRemoteVersions = "*")
public class ForgeTS {

    @Mod.Instance(Reference.MODID)
    public static ForgeTS instance;

    /**
     * Forge creates the class named for the running side and stores it here before the event
     * handlers run.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY_LOCATION, serverSide = Reference.SERVER_PROXY_LOCATION)
    public static IProxy proxy;

    /**
     * Static so handlers can reach the active API without a reference; like any unassigned static
     * field it starts as null.
     */
    public static TS3Api bot;
    /**
     * Volatile because the reconnect thread reads it.
     */
    public static volatile boolean isConnected;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigHandler.init(event.getSuggestedConfigurationFile());
        FMLCommonHandler.instance().bus().register(new ConfigHandler());
        ModSettings.load();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        FMLCommonHandler.instance().bus().register(new KeyInputEventHandler());
        // Registered against this mod instance, so gui ids opened for this mod, such as 0, resolve
        // through GuiHandler.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
        proxy.init();
    }
}
