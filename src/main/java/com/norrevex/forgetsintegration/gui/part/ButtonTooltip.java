package com.norrevex.forgetsintegration.gui.part;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;

/**
 * Buttons that GuiSettings scans for a hover tooltip. Subclasses supply the key, and
 * getButtonTooltip localizes it.
 */
@SideOnly(Side.CLIENT)
public abstract class ButtonTooltip extends GuiButton {

	public ButtonTooltip(int id, int xPos, int yPos, String text) {
		super(id, xPos, yPos, text);
	}

	/**
	 * Get the label of this button's tooltip
	 * 
	 * @return {@link String} Unlocalized form of the tooltip, will be
	 *         localized
	 */
	protected abstract String getUnlocalizedButtonTooltip();

	/**
	 * Get the tooltip from this button, this method already localizes the
	 * tooltip.
	 * 
	 * @return {@link String} The localized tooltip
	 */
	public String getButtonTooltip() {
		return I18n.func_135052_a(this.getUnlocalizedButtonTooltip());
	}
}
