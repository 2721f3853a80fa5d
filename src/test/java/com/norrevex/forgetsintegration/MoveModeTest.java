/*
 * Checks move mode: a drag shifts the overlay by the mouse delta at once but saves only on
 * release, the reset button puts it back at 3, and escape leaves the move screen and then closes
 * the settings screen.
 */
package com.norrevex.forgetsintegration;

import static com.norrevex.forgetsintegration.Game.*;
import static org.junit.Assert.*;

import com.norrevex.forgetsintegration.settings.ModSettings.Overlay;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class MoveModeTest {

    @Test
    public void dragMovesTheOverlayReleaseSavesResetAndEscapeLeave() throws Exception {
        load(null);
        assertTrue(play("key 88", "click 213 50", "release 213 50", "render 0 0").contains("Drag to move the overlay"));
        play("click 20 20", "drag 30 15", "drag 50 45");
        // Dragging from 20,20 to 50,45 adds 30 and 25 to the default 3,3, giving 33 and 28, while
        // the file still holds 3 until release.
        assertEquals(33, Overlay.getOverlayPosX());
        assertEquals(28, Overlay.getOverlayPosY());
        assertEquals("3", saved("settings.overlayPosX"));
        play("release 50 45");
        assertEquals("33", saved("settings.overlayPosX"));
        assertEquals("28", saved("settings.overlayPosY"));

        play("click 213 120", "release 213 120");
        // The reset saves X as 3 and sets Y back to 3 at once.
        assertEquals("3", saved("settings.overlayPosX"));
        assertEquals(3, Overlay.getOverlayPosY());

        assertTrue(play("key 1", "render 0 0").contains("Move"));
        play("key 1");
        assertNull(Minecraft.func_71410_x().field_71462_r);
    }
}
