/*
 * Forge creates this from the mod's guiFactory setting and opens the screen class returned by
 * mainConfigGuiClass.
 */
package com.norrevex.forgetsintegration.handler;

import com.norrevex.forgetsintegration.gui.ConfigGui;

import cpw.mods.fml.client.IModGuiFactory;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Gives Forge's Mods list the config screen; there are no runtime options.
 */
public class GuiFactory implements IModGuiFactory {

    @Override
    public void initialize(Minecraft minecraftInstance) {
    }

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass() {
        return ConfigGui.class;
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        // Returning null reports no runtime option categories, so there is no category for
        // getHandlerFor to serve.
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
        return null;
    }
}
