// Stand-in for FML's ClientRegistry.
package cpw.mods.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

    public static void registerKeyBinding(KeyBinding key) {
        KeyBinding.registered.add(key);
    }
}
