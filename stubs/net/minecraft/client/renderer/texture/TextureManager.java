// Stand-in for Minecraft's TextureManager: prints each texture bound, MISSING when a mod's texture is not on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    public void func_110577_a(ResourceLocation texture) {
        boolean missing = !texture.func_110624_b().equals("minecraft")
                && getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null;
        System.out.println("texture " + texture + (missing ? " MISSING" : ""));
    }
}
