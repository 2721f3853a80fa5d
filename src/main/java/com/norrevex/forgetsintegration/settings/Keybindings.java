/*
 * Holds the mod's key bindings. openSettings defaults to F12 under the mod's category and has to
 * be registered through registerAllKeys during client setup.
 */
package com.norrevex.forgetsintegration.settings;

import com.norrevex.forgetsintegration.reference.Names;

import cpw.mods.fml.client.registry.ClientRegistry;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class Keybindings {

    public static KeyBinding openSettings = new KeyBinding(Names.Keys.SETTINGS, Keyboard.KEY_F12, Names.Keys.CATEGORY);

    public static void registerAllKeys()
    {
        ClientRegistry.registerKeyBinding(openSettings);
    }
}
