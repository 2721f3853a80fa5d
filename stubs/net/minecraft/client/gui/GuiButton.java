// Stand-in for Minecraft's GuiButton: bounds, hover state and a centred label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
    protected static final ResourceLocation field_146122_a = new ResourceLocation("minecraft", "textures/gui/widgets.png");

    public int field_146120_f = 200;
    public int field_146121_g = 20;
    public int field_146128_h;
    public int field_146129_i;
    public String field_146126_j;
    public int field_146127_k;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;
    public int packedFGColour;

    public GuiButton(int id, int x, int y, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146126_j = text;
    }

    public void func_146112_a(Minecraft mc, int x, int y) {
        if (field_146125_m) {
            field_146123_n = func_146116_c(mc, x, y);
            func_146119_b(mc, x, y);
            // The label is always E0E0E0 and no background is drawn; Minecraft uses packedFGColour
            // when set, A0A0A0 when disabled and FFFFA0 when hovered.
            func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, 0xE0E0E0);
        }
    }

    public int func_146114_a(boolean mouseOver) {
        return !field_146124_l ? 0 : mouseOver ? 2 : 1;
    }

    protected void func_146119_b(Minecraft mc, int x, int y) {
    }

    public boolean func_146116_c(Minecraft mc, int x, int y) {
        return field_146124_l && field_146125_m && x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f
                && y < field_146129_i + field_146121_g;
    }

    public void func_146118_a(int x, int y) {
    }
}
