// Stand-in for Minecraft's KeyBinding: a key code and the presses not yet taken.
package net.minecraft.client.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyBinding {
    /** The bindings registered with ClientRegistry; only these see key presses. */
    public static final List<KeyBinding> registered = new CopyOnWriteArrayList<KeyBinding>();

    private final int keyCode;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public boolean func_151468_f() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public static void func_74507_a(int keyCode) {
        // Every binding on this key counts; Minecraft counts only one.
        for (KeyBinding binding : registered) {
            if (binding.keyCode == keyCode) {
                binding.presses++;
            }
        }
    }
}
