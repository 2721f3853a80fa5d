/*
 * Slider button that maps a knob fraction from 0 to 1 onto integers from min to max. A press
 * inside it jumps the knob to the mouse, and while isMouseDown is set each draw follows the mouse
 * x. Each move calls the subclass's update and relabels the button with the name and current
 * value. Release clears isMouseDown and calls save, so subclasses keep live changes in update and
 * persistence in save.
 */
package com.norrevex.forgetsintegration.gui.part;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.resources.I18n;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public abstract class ButtonSlider extends GuiButton {
	public String name;
	public int min;
	public int max;
	private float sliderPos = 1.0F;
	public boolean isMouseDown;

	public ButtonSlider(int id, int xPos, int yPos, int width, int height, String name, int min, int max, int defaultValue) {
		super(id, xPos, yPos, "");
		// Widths up to 399 and heights up to 35 are accepted; anything larger throws before any
		// field is set.
		if ((width <= 399) && (height <= 35)) {
			this.name = I18n.func_135052_a(name);
			this.field_146120_f = width;
			this.field_146121_g = height;
			this.min = min;
			this.max = max;
			this.field_146126_j = this.name + ": " + defaultValue;

			// Starts the knob at the default's share of the range: default 50 on 0 to 100 gives
			// 0.5.
			this.sliderPos = (defaultValue - min) * 1.0F / (max - min);
		} else {
			throw new IllegalArgumentException("Button too big");
		}
	}

	@Override
	public int func_146114_a(boolean mouseOver) {
		// Always 0, so the background always comes from texture row 46 (46 + 0 * 20) whatever the
		// hover state.
		return 0;
	}

	public int getCurrentValue() {
		// Truncates toward zero: rows 1 to 20 at 0.5 give 1 + (int) 9.5 = 10.
		return min + (int) ((max - min) * sliderPos);
	}

	protected abstract void update();

	protected abstract void save();

	@Override
	protected void func_146119_b(Minecraft mc, int x, int y) {
		if (this.field_146125_m) {
			if (this.isMouseDown) {
				// The track starts 4 pixels in and is 8 narrower than the button: width 200 with
				// the mouse 100 pixels from the left edge gives 96 / 192 = 0.5, then clamped to
				// 0..1.
				sliderPos = (float) (x - (field_146128_h + 4)) / (field_146120_f - 8);
				if (sliderPos < 0.0F) {
					sliderPos = 0.0F;
				}

				if (sliderPos > 1.0F) {
					sliderPos = 1.0F;
				}

				this.update();
				this.field_146126_j = this.name + ": " + getCurrentValue();
			}
			drawSlider();
		}
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int x, int y) {
		// Only presses that super accepts move the knob; they set isMouseDown so later draws keep
		// following the mouse.
		if (super.func_146116_c(mc, x, y)) {
			this.sliderPos = (float) (x - (field_146128_h + 4)) / (field_146120_f - 8);
			if (this.sliderPos < 0.0F) {
				this.sliderPos = 0.0F;
			}

			if (this.sliderPos > 1.0F) {
				this.sliderPos = 1.0F;
			}

			this.update();
			this.field_146126_j = this.name + ": " + getCurrentValue();

			isMouseDown = true;
			return true;
		}
		return false;
	}

	/**
	 * Called when the mouse is released over this button.
	 */
	public void func_146118_a(int x, int y) {
		if (isMouseDown) {
			this.update();
		}

		this.isMouseDown = false;
		// save runs on every call, whether or not this slider was being dragged.
		this.save();
	}

	private void drawSlider() {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Draws the knob as four 4-pixel pieces at sliderPos times the track width: left and right
		// halves from texture u 0 and 196, top and bottom halves from rows near 66 and 86.
		func_73729_b(field_146128_h + (int) (sliderPos * (field_146120_f - 8)), field_146129_i, 0, 66, 4,
				field_146121_g / 2);
		func_73729_b(field_146128_h + (int) (sliderPos * (field_146120_f - 8)) + 4, field_146129_i, 196, 66, 4,
				field_146121_g / 2);
		func_73729_b(field_146128_h + (int) (sliderPos * (field_146120_f - 8)), field_146129_i + field_146121_g / 2, 0,
				86 - field_146121_g / 2, 4, field_146121_g / 2);
		func_73729_b(field_146128_h + (int) (sliderPos * (field_146120_f - 8)) + 4, field_146129_i + field_146121_g / 2, 196,
				86 - field_146121_g / 2, 4, field_146121_g / 2);
	}

	@Override
	public void func_146112_a(Minecraft mc, int x, int y) {
		if (this.field_146125_m) {
			FontRenderer fontrenderer = mc.field_71466_p;
			mc.func_110434_K().func_110577_a(field_146122_a);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			field_146123_n = x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f
					&& y < field_146129_i + field_146121_g;
			int hoverState = this.func_146114_a(this.field_146123_n);
			GL11.glEnable(GL11.GL_BLEND);
			OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g / 2);
			this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + hoverState * 20,
					this.field_146120_f / 2, this.field_146121_g / 2);
			this.func_73729_b(this.field_146128_h, this.field_146129_i + this.field_146121_g / 2, 0, 66 + hoverState * 20 - this.field_146121_g / 2,
					this.field_146120_f / 2, this.field_146121_g / 2);
			this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + this.field_146121_g / 2, 200
					- this.field_146120_f / 2, 66 + hoverState * 20 - this.field_146121_g / 2, this.field_146120_f / 2, this.field_146121_g / 2);
			this.func_146119_b(mc, x, y);
			int textColor = 14737632;

			// A non-zero packedFGColour wins; otherwise disabled, then hovered, buttons get their
			// own colour.
			if (packedFGColour != 0) {
				textColor = packedFGColour;
			} else if (!this.field_146124_l) {
				textColor = 10526880;
			} else if (this.field_146123_n) {
				textColor = 16777120;
			}

			this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2,
					textColor);
		}
	}
}
