/*
 * Settings screen with two modes chosen by isMoving. Normally it shows a move button, sliders for
 * overlay alpha, scale, rows and columns, and a refresh button when ConfigHandler.debugMode is
 * set. In move mode it shows only a reset button, and mouse drags shift the overlay. Sliders push
 * values into ModSettings.Overlay as they move and into the config through SettingsUtils when they
 * save. Hovering a ButtonTooltip shows its tooltip; the sliders are not ButtonTooltip and show
 * none.
 */
package com.norrevex.forgetsintegration.gui;

import com.norrevex.forgetsintegration.gui.part.ButtonSlider;
import com.norrevex.forgetsintegration.gui.part.ButtonTooltip;
import com.norrevex.forgetsintegration.handler.ConfigHandler;
import com.norrevex.forgetsintegration.settings.Keybindings;
import com.norrevex.forgetsintegration.settings.ModSettings;
import com.norrevex.forgetsintegration.ts3.DisplayInfo;
import com.norrevex.forgetsintegration.utility.SettingsUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.EnumRarity;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSettings extends GuiScreen {

	private static final int MOVE_BUTTON_ID = 0;
	private static final int DEBUG_REFRESH_BUTTON_ID = 3;

	private static final int ALPHA_SLIDER_ID = 4;
	private static final int SCALE_SLIDER_ID = 5;
	private static final int ROW_SLIDER_ID = 6;
	private static final int COL_SLIDER_ID = 7;

	private static final int RESET_OVERLAY_POS_BUTTON_ID = 10;

	/**
	 * Chooses which layout func_73866_w_ builds and whether mouse input moves the overlay; change
	 * it only through setIsMoving.
	 */
	private boolean isMoving = false;

	/**
	 * Mouse position at the last press or drag step in move mode; each drag moves the overlay by
	 * the difference from it.
	 */
	private int lastMousePosX;
	private int lastMousePosY;

	private boolean isMouseDown;

	@Override
	public void func_73866_w_() {
		// Cleared first because setIsMoving calls this again on each mode change; without it the
		// old layout's buttons would stay beside the new ones.
		this.field_146292_n.clear();

		ScaledResolution scaledresolution = new ScaledResolution(this.field_146297_k, this.field_146297_k.field_71443_c,
				this.field_146297_k.field_71440_d);
		// Controls are placed as offsets from the scaled screen's centre, so a 427-wide scaled
		// screen gives centerX 213 and the 200-wide controls start at x 113.
		int centerX = scaledresolution.func_78326_a() / 2;
		int centerY = scaledresolution.func_78328_b() / 2;

		if (isMoving) {
			this.field_146292_n.add(new GuiButton(RESET_OVERLAY_POS_BUTTON_ID, centerX - 100, centerY - 10,
					I18n.func_135052_a("gui.button.forgetsintegration.reset")));
		} else {
			this.field_146292_n.add(new GuiButton(MOVE_BUTTON_ID, centerX - 100, centerY - 80,
					I18n.func_135052_a("gui.button.forgetsintegration.buttonmove")));

			if (ConfigHandler.debugMode) {
				this.field_146292_n.add(new GuiButton(DEBUG_REFRESH_BUTTON_ID, centerX - 100, centerY + 60, "Refresh Client list"));
			}

			// Alpha
			this.field_146292_n
					.add(new ButtonSlider(ALPHA_SLIDER_ID, centerX - 100, centerY - 40, 200, 20, "gui.button.forgetsintegration.slideralpha", 0, 100, ModSettings.Overlay.getAlpha()) {
						// Runs on each slider move, so ModSettings sees the value live; save only
						// writes it to the config.
						@Override
						protected void update() {
							ModSettings.Overlay.setAlpha(getCurrentValue());
						}

						@Override
						protected void save() {
							SettingsUtils.writeIntToConfig("overlayAlpha", ModSettings.Overlay.getAlpha());
						}
					});

			// Scale
			this.field_146292_n
					.add(new ButtonSlider(SCALE_SLIDER_ID, centerX - 100, centerY - 15, 200, 20, "gui.button.forgetsintegration.sliderscale", 0, 300, ModSettings.Overlay.getScale()) {
						@Override
						protected void update() {
							ModSettings.Overlay.setScale(getCurrentValue());
							// Only the scale slider also calls DisplayInfo.updateCHUD after each
							// change.
							DisplayInfo.updateCHUD();
						}

						@Override
						protected void save() {
							SettingsUtils.writeIntToConfig("overlayScale", ModSettings.Overlay.getScale());
						}
					});

			// Rows
			this.field_146292_n
					.add(new ButtonSlider(ROW_SLIDER_ID, centerX - 100, centerY + 10, 200, 20, "gui.button.forgetsintegration.sliderow", 1, 20, ModSettings.Overlay.getRows()) {
						@Override
						protected void update() {
							ModSettings.Overlay.setRows(getCurrentValue());
						}

						@Override
						protected void save() {
							SettingsUtils.writeIntToConfig("overlayRows", ModSettings.Overlay.getRows());
						}
					});

			// Columns
			this.field_146292_n
					.add(new ButtonSlider(COL_SLIDER_ID, centerX - 100, centerY + 35, 200, 20, "gui.button.forgetsintegration.slidercol", 0, 20, ModSettings.Overlay.getCols()) {
						@Override
						protected void update() {
							ModSettings.Overlay.setCols(getCurrentValue());
						}

						@Override
						protected void save() {
							SettingsUtils.writeIntToConfig("overlayCols", ModSettings.Overlay.getCols());
						}
					});
		}
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		// func_146276_q_ runs only outside move mode; in move mode the drag hint is drawn instead,
		// centred by subtracting half its width from centerX, at y 4.
		if (!isMoving) {
			this.func_146276_q_();
		} else {
			ScaledResolution scaledresolution = new ScaledResolution(this.field_146297_k, this.field_146297_k.field_71443_c, this.field_146297_k.field_71440_d);
			int centerX = scaledresolution.func_78326_a() / 2;
			this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.text.forgetsintegration.dragtomove"), centerX - this.field_146289_q.func_78256_a(I18n.func_135052_a("gui.text.forgetsintegration.dragtomove")) / 2, 4, 0x404040);
		}
		GL11.glPushMatrix();
		// Colour is reset to opaque white and lighting turned off before the buttons draw, inside
		// a push/pop so the matrix comes back unchanged.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_LIGHTING);
		super.func_73863_a(x, y, partialTicks);
		this.renderToolTip(getButtonToolTip(x, y), x, y);
		GL11.glPopMatrix();
	}

	/**
	 * Inclusive at both ends: with min 100 and max 300, both 100 and 300 pass.
	 */
	private static boolean isIntegerInRangeEqual(int n, int min, int max) {
		return n >= min && n <= max;
	}

	/**
	 * Returns the tooltip of the first ButtonTooltip whose bounds contain the point, as a
	 * one-element list, or an empty list when none does; the break keeps a single entry where
	 * buttons overlap.
	 */
	@SuppressWarnings("unchecked")
	private List getButtonToolTip(int x, int y) {
		List list = new ArrayList();
		for (Iterator<GuiButton> iterator = this.field_146292_n.iterator(); iterator.hasNext();) {
			Object object = iterator.next();
			if (!(object instanceof ButtonTooltip)) {
				continue;
			}
			ButtonTooltip button = (ButtonTooltip) object;
			if (isIntegerInRangeEqual(x, button.field_146128_h, button.field_146128_h + button.field_146120_f)
					&& isIntegerInRangeEqual(y, button.field_146129_i, button.field_146129_i + button.field_146121_g)) {
				list.add(button.getButtonTooltip());
				break;
			}
		}
		return list;
	}

	/**
	 * Only Escape and the settings keybinding act; every other key is ignored, since super is not
	 * called.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// Escape or the settings keybinding first leaves move mode. Only a press
		// outside move mode closes the screen.
		if (keyCode == Keyboard.KEY_ESCAPE || keyCode == Keybindings.openSettings.func_151463_i()) {
			if (this.isMoving) {
				this.setIsMoving(false);
			} else {
				this.field_146297_k.field_71439_g.func_71053_j();
			}
		}
	}

	/**
	 * Re-runs func_73866_w_ so the button layout always matches the new mode.
	 */
	private void setIsMoving(boolean isMoving) {
		this.isMoving = isMoving;
		this.func_73866_w_();
	}

	@Override
	protected void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		// Only a left press (button 0) in move mode sets the start point for the drag deltas.
		if (this.isMoving && button == 0) {
			this.lastMousePosX = x;
			this.lastMousePosY = y;
		}
	}

	@Override
	protected void func_146273_a(int x, int y, int lastButtonClicked, long timeSinceMouseClick) {
		if (this.isMoving) {
			// Moves the overlay by the mouse movement since the last event, then makes the current
			// point the reference: posX 3, last x 50 and x 60 give posX 13 and last x 60. Only
			// memory changes here.
			ModSettings.Overlay.setOverlayPosX(ModSettings.Overlay.getOverlayPosX() + (x - this.lastMousePosX));
			ModSettings.Overlay.setOverlayPosY(ModSettings.Overlay.getOverlayPosY() + (y - this.lastMousePosY));
			this.lastMousePosX = x;
			this.lastMousePosY = y;
		}
	}

	@Override
	protected void func_146286_b(int x, int y, int state) {
		super.func_146286_b(x, y, state);
		// Releasing the left button in move mode writes both overlay coordinates to the config.
		if (this.isMoving && state == 0) {
			this.isMouseDown = false;
			SettingsUtils.writeIntToConfig("overlayPosX", ModSettings.Overlay.getOverlayPosX());
			SettingsUtils.writeIntToConfig("overlayPosY", ModSettings.Overlay.getOverlayPosY());
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		if (button.field_146124_l) {
			switch (button.field_146127_k) {
			case MOVE_BUTTON_ID:
				this.setIsMoving(true);
				break;
			case DEBUG_REFRESH_BUTTON_ID:
				DisplayInfo.init();
				break;
			case RESET_OVERLAY_POS_BUTTON_ID:
				// Sets 3, 3 in ModSettings only; the config write happens in the release handler
				// above.
				ModSettings.Overlay.setOverlayPosX(3);
				ModSettings.Overlay.setOverlayPosY(3);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Draw the specified tooltip.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void renderToolTip(List list, int x, int y) {
		// Prefixes the first line with EnumRarity.common.field_77937_e and each later line with
		// gray; the list is changed in place.
		for (int i = 0; i < list.size(); i++) {
			if (i == 0) {
				list.set(i, EnumRarity.common.field_77937_e + (String) list.get(i));
			} else {
				list.set(i, EnumChatFormatting.GRAY + (String) list.get(i));
			}
		}
		this.drawHoveringText(list, x, y, this.field_146289_q);
	}
}
