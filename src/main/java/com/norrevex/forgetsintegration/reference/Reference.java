/*
 * Identity constants for the mod and the fully qualified class names of its proxies and config GUI
 * factory; ConfigHandler compares MODID against change events.
 */
package com.norrevex.forgetsintegration.reference;

public class Reference {
    public static final String MODID = "forgetsintegration";
    public static final String NAME = "Forge TeamSpeak Integration";
    public static final String VERSION = "@VERSION@";
    public static final String CLIENT_PROXY_LOCATION = "com.norrevex.forgetsintegration.proxy.ClientProxy";
    public static final String SERVER_PROXY_LOCATION = "com.norrevex.forgetsintegration.proxy.ServerProxy";
    public static final String GUI_FACTORY_LOCATION = "com.norrevex.forgetsintegration.handler.GuiFactory";
}
