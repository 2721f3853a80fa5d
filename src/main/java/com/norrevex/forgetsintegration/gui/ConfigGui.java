/*
 * Builds a GuiConfig screen listing the child elements of the "general" category of
 * ConfigHandler.config, with its path text taken from GuiConfig.getAbridgedConfigPath of that
 * config's toString.
 */
package com.norrevex.forgetsintegration.gui;

import com.norrevex.forgetsintegration.handler.ConfigHandler;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

public class ConfigGui extends GuiConfig {

    public ConfigGui(GuiScreen parent) {
        super(parent,
                new ConfigElement(ConfigHandler.config.getCategory("general")).getChildElements(),
                "forgetsintegration", false, false,
                GuiConfig.getAbridgedConfigPath(ConfigHandler.config.toString()));
    }
}
