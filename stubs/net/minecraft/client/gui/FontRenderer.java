// Stand-in for Minecraft's FontRenderer: prints each text with its screen position and colour; 6 pixels a character.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer {

    public int func_78276_b(String text, int x, int y, int color) {
        System.out.println("text " + GL11.screenPos(x, y) + " " + Integer.toHexString(color) + " " + text);
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        // Minecraft's glyph widths vary; fixed here.
        return text.length() * 6;
    }
}
