/*
 * Ten-by-ten checkbox button that holds a boolean state and draws a normal or hover box, a faint
 * check mark when set, and its localized label to the right. The tooltip key is stored unlocalized
 * and localized later by ButtonTooltip.getButtonTooltip.
 */
package com.norrevex.forgetsintegration.gui.part;

import com.norrevex.forgetsintegration.utility.TextureUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ButtonCheckbox extends ButtonTooltip {
	private static final ResourceLocation background = new ResourceLocation("forgetsintegration", "textures/gui/part/checkbox.png");
	private static final ResourceLocation mouse = new ResourceLocation("forgetsintegration", "textures/gui/part/checkbox_mouse.png");
	private static final ResourceLocation check = new ResourceLocation("forgetsintegration", "textures/gui/part/check.png");

	protected String toolTip;

	private boolean state;

	public ButtonCheckbox(int id, int xPos, int yPos, String text, String toolTip, boolean defaultState) {
		super(id, xPos, yPos, I18n.func_135052_a(text));
		this.setState(defaultState);
		// Set after super so the 10x10 size replaces GuiButton's default size; the hover test and
		// the label position both depend on it.
		this.field_146121_g = 10;
		this.field_146120_f = 10;
		this.toolTip = toolTip;
	}

	public void change() {
		this.state = !this.state;
	}

	public boolean isChecked() {
		return this.state;
	}

	public void setState(boolean s) {
		this.state = s;
	}

	@Override
	public void func_146112_a(Minecraft mc, int x, int y) {
		if (this.field_146125_m) {
			boolean hovered = x >= this.field_146128_h && y >= this.field_146129_i && x < this.field_146128_h + this.field_146120_f
					&& y < this.field_146129_i + this.field_146121_g;
			// A result of 2 from func_146114_a selects the checkbox_mouse texture; any other
			// result selects the plain background.
			int mouseState = this.func_146114_a(hovered);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			TextureUtils.drawTexturedRect((mouseState == 2 ? mouse : background), this.field_146128_h, this.field_146129_i, 0, 0, 10, 10, 10, 10, 1.0);
			if (this.isChecked()) {
				GL11.glPushMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
				TextureUtils.drawTexturedRect(check, this.field_146128_h, this.field_146129_i, 0, 0, 11, 8, 11, 8, 1.0);
				GL11.glPopMatrix();
			}
			this.func_146119_b(mc, x, y);
			FontRenderer fontrenderer = mc.field_71466_p;
			// The label sits 4 pixels past the box and 3 above its middle, so a box at y 50 puts
			// the text at y 52 (50 + 10/2 - 3).
			fontrenderer.func_78276_b(this.field_146126_j, this.field_146128_h + this.field_146120_f + 4, this.field_146129_i + this.field_146121_g / 2 - 3, -1);
		}
	}

	@Override
	public String getUnlocalizedButtonTooltip() {
		return this.toolTip;
	}
}
