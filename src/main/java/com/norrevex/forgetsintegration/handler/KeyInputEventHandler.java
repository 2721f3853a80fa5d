/*
 * Turns key input events into a Key value and, for the settings binding, opens GUI 0 of the mod
 * instance for the current player and world.
 */
package com.norrevex.forgetsintegration.handler;

import com.norrevex.forgetsintegration.ForgeTS;
import com.norrevex.forgetsintegration.reference.Key;
import com.norrevex.forgetsintegration.settings.Keybindings;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

public class KeyInputEventHandler {

    /**
     * Only the settings binding is checked; every other key press yields UNKNOWN, which the switch
     * below ignores.
     */
    private static Key getPressedKeybinding()
    {
        if (Keybindings.openSettings.func_151468_f())
        {
            return Key.SETTINGS;
        }

        return Key.UNKNOWN;
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void handleKeyInputEvent(InputEvent.KeyInputEvent event)
    {
        switch (getPressedKeybinding())
        {
            case SETTINGS:
                // The three trailing zeros are the x, y and z coordinates passed to openGui.
                Minecraft.func_71410_x().field_71439_g.openGui(ForgeTS.instance, 0, Minecraft.func_71410_x().field_71441_e, 0, 0, 0);
                break;

            default:
                break;
        }
    }
}
