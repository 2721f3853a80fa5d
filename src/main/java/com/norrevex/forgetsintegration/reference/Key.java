/*
 * Result of checking the mod's key bindings; UNKNOWN means the settings binding was not pressed.
 */
package com.norrevex.forgetsintegration.reference;

public enum Key {

    UNKNOWN,
    SETTINGS;

}
