// Stand-in for Minecraft's EnumChatFormatting: the colours the mod uses.
package net.minecraft.util;

public enum EnumChatFormatting {
    WHITE('f'), GRAY('7');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
