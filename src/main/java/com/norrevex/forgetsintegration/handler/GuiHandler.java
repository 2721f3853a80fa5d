/*
 * Resolves gui ids opened for this mod: the server side returns no element, and the client side
 * builds a new GuiSettings for id 0.
 */
package com.norrevex.forgetsintegration.handler;

import com.norrevex.forgetsintegration.gui.GuiSettings;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Gui id 0 is the settings screen, which exists only on the client.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // Any other id yields null, so nothing opens.
        return id == 0 ? new GuiSettings() : null;
    }
}
