// Stand-in for LWJGL 2's Keyboard: the key codes the mod uses.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_F12 = 88;
}
