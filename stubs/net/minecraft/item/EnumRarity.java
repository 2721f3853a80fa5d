// Stand-in for Minecraft's EnumRarity.
package net.minecraft.item;

import net.minecraft.util.EnumChatFormatting;

public enum EnumRarity {
    /**
     * Only common; Minecraft also has uncommon, rare and epic.
     */
    common(EnumChatFormatting.WHITE);

    public final EnumChatFormatting field_77937_e;

    EnumRarity(EnumChatFormatting color) {
        this.field_77937_e = color;
    }
}
