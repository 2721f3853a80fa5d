/*
 * Draws one TeamSpeak client as an overlay entry: a status icon and the nickname on a dark box,
 * placed at its own offset plus the shared overlay position. draw sets blending, alpha,
 * translation and scale once, and the icon and name draw inside that transform. getClientIcon
 * picks the icon by a fixed priority.
 */
package com.norrevex.forgetsintegration.gui.part;

import com.norrevex.forgetsintegration.settings.ModSettings;
import com.norrevex.forgetsintegration.utility.TextureUtils;
import com.github.theholywaffle.teamspeak3.api.wrapper.Client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ClientHUD {

	private int xPos;
	private int yPos;

	public Client user;
	private static FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;

	public final static float iconScale = 0.4F;
	public final static int iconSize = 32;

	// Icons
	private static final ResourceLocation away = new ResourceLocation("forgetsintegration", "textures/icons/away.png");
	private static final ResourceLocation hardwareOutputMuted = new ResourceLocation("forgetsintegration", "textures/icons/hardware_output_muted.png");
	private static final ResourceLocation hardwareInputMuted = new ResourceLocation("forgetsintegration", "textures/icons/hardware_input_muted.png");
	private static final ResourceLocation inputMuted = new ResourceLocation("forgetsintegration", "textures/icons/input_muted.png");
	private static final ResourceLocation outputMuted = new ResourceLocation("forgetsintegration", "textures/icons/output_muted.png");
	private static final ResourceLocation playerOff = new ResourceLocation("forgetsintegration", "textures/icons/player_off.png");
	private static final ResourceLocation playerOn = new ResourceLocation("forgetsintegration", "textures/icons/player_on.png");

	public ClientHUD(int x, int y, Client user) {
		this.xPos = x;
		this.yPos = y;
		this.user = user;
	}

	public void draw() {
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Settings are percentages: alpha 60 gives colour alpha 0.6, and scale 150 gives a factor
		// of 1.5.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, ModSettings.Overlay.getAlpha() / 100.0F);
		float scale = ModSettings.Overlay.getScale() / 100.0F;
		// Translation comes before scaling, so the position stays in unscaled units while the icon
		// and name are scaled.
		GL11.glTranslatef(this.xPos + ModSettings.Overlay.getOverlayPosX(), this.yPos + ModSettings.Overlay.getOverlayPosY(), 0F);
		GL11.glScalef(scale, scale, 1F);

		ClientHUD.drawIcon(this.getClientIcon(), 0, 0, scale);
		this.drawName(14, 3, scale);

		GL11.glPopMatrix();
	}

	public static void drawIcon(ResourceLocation icon, int x, int y, float scale) {
		GL11.glPushMatrix();
		// Draws at the current origin with iconScale, so the 32-pixel icon spans 12.8 units and
		// the name drawn at 14 clears it.
		TextureUtils.drawTexturedRect(icon, 0, 0, 0, 0, iconSize, iconSize, iconSize, iconSize, iconScale);
		GL11.glPopMatrix();
	}

	public void drawName(int x, int y, float scale) {
		GL11.glPushMatrix();
		Gui.func_73734_a(x - 1, y - 1, x + fontRenderer.func_78256_a(user.getNickname()), y + 9,
				0x404040 + ClientHUD.getAlphaForDrawString(ModSettings.Overlay.getAlpha()));
		fontRenderer.func_78276_b(user.getNickname(), x, y, 0xE0E0E0 + ClientHUD.getAlphaForDrawString(ModSettings.Overlay.getAlpha()));
		GL11.glPopMatrix();
	}

	private static int getAlphaForDrawString(int alpha) {
		// Builds the top colour byte: alpha 50 gives 0x19 + 0x64 = 0x7D, alpha 100 gives 0xE1,
		// which makes the int negative but keeps the byte, and alpha 0 gives 0x04.
		if (alpha == 0) {
			return 0x04000000;
		} else {
			return 0x19000000 + 0x02000000 * alpha;
		}
	}

	public ResourceLocation getClientIcon() {
		// Checks run in order, so an away client shows the away icon even when muted or talking.
		if (this.user.isAway()) {
			return away;
		} else if (!this.user.isOutputHardware()) {
			return hardwareOutputMuted;
		} else if (!this.user.isInputHardware()) {
			return hardwareInputMuted;
		} else if (this.user.isOutputMuted()) {
			return outputMuted;
		} else if (this.user.isInputMuted()) {
			return inputMuted;
		} else if (this.user.isTalking()) { return playerOn; }
		return playerOff;
	}
}
