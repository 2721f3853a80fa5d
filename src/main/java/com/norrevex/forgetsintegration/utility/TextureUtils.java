package com.norrevex.forgetsintegration.utility;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureUtils {

    /**
     * Draws the part of the texture at u, v that is width by height, at x, y, scaled around x, y.
     */
    public static void drawTexturedRect(ResourceLocation texture, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight, double scale) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // The push and pop keep the translate and scale from affecting later drawing.
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0F);
        GL11.glScalef((float) scale, (float) scale, 1F);
        // Drawn at 0, 0 because the translation already places it at x, y. Scaling then grows away
        // from that corner.
        Gui.func_146110_a(0, 0, u, v, width, height, textureWidth, textureHeight);
        GL11.glPopMatrix();
    }
}
