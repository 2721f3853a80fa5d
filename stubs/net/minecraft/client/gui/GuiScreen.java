// Stand-in for Minecraft's GuiScreen (with Forge's drawHoveringText): buttons, clicks, keys and the host's input.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;
    private GuiButton selectedButton;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int x, int y, float partialTicks) {
        for (int i = 0; i < field_146292_n.size(); i++) {
            ((GuiButton) field_146292_n.get(i)).func_146112_a(field_146297_k, x, y);
        }
    }

    public void func_146276_q_() {
    }

    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    protected void func_73864_a(int x, int y, int button) {
        // By index: actionPerformed may rebuild the list.
        for (int i = 0; button == 0 && i < field_146292_n.size(); i++) {
            GuiButton guiButton = (GuiButton) field_146292_n.get(i);
            if (guiButton.func_146116_c(field_146297_k, x, y)) {
                selectedButton = guiButton;
                // No press sound is played, unlike Minecraft.
                func_146284_a(guiButton);
            }
        }
    }

    protected void func_146273_a(int x, int y, int button, long sinceClick) {
    }

    protected void func_146286_b(int x, int y, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.func_146118_a(x, y);
            selectedButton = null;
        }
    }

    protected void func_146284_a(GuiButton button) {
    }

    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
        for (int i = 0; i < lines.size(); i++) {
            // Lines go 10 apart from x+12, y-12, with no background, no extra gap after the first
            // line and no shift to keep them on screen, unlike Forge's version.
            font.func_78276_b((String) lines.get(i), x + 12, y - 12 + i * 10, -1);
        }
    }

    /** The host hands the open screen a key, and a left press, drag and release at GUI coordinates. */
    public void keyPress(int keyCode) {
        func_73869_a((char) 0, keyCode);
    }

    public void press(int x, int y) {
        func_73864_a(x, y, 0);
    }

    public void drag(int x, int y) {
        func_146273_a(x, y, 0, 0);
    }

    public void release(int x, int y) {
        func_146286_b(x, y, 0);
    }
}
