/*
 * Draws each ClientHUD that DisplayInfo holds, in list order, over the in-game screen.
 */
package com.norrevex.forgetsintegration.gui;

import com.norrevex.forgetsintegration.gui.part.ClientHUD;
import com.norrevex.forgetsintegration.ts3.DisplayInfo;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Draws the overlay once per frame, after the rest of the in-game overlay.
 */
@SideOnly(Side.CLIENT)
public class TeamSpeakHUD {

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Post event) {
        // Post fires once per overlay element; reacting only to ALL draws the names once per frame
        // rather than once per element.
        if (event.type == RenderGameOverlayEvent.ElementType.ALL) {
            for (ClientHUD client : DisplayInfo.getClientHUD()) {
                client.draw();
            }
        }
    }
}
