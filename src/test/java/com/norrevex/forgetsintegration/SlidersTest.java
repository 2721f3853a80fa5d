/*
 * Drives the settings screen with the same input lines the host reads: a click, drag and release
 * on a slider, then checks the live overlay setting, the value saved in the config and, for scale,
 * the text drawn by a render.
 */
package com.norrevex.forgetsintegration;

import static com.norrevex.forgetsintegration.Game.*;
import static org.junit.Assert.*;

import com.norrevex.forgetsintegration.gui.GuiSettings;
import com.norrevex.forgetsintegration.settings.ModSettings.Overlay;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The 427x240 screen puts the 200-wide sliders at x 113 (the knob's track from 117 to 309) and y 80
 * (alpha), 105 (scale), 130 (rows) and 155 (columns).
 */
public class SlidersTest {

    @BeforeClass
    public static void start() throws Exception {
        // Alice is in the server before loading, so the overlay has a name to draw after the scale
        // change.
        teamspeak("Me").command("join 2 1 Alice");
        load(null);
        // The settings screen opened here stays open for both tests.
        play("key 88");
    }

    @Test
    public void slidersChangeTheOverlayAtOnceAndSaveOnRelease() throws Exception {
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiSettings);
        // 213 is the middle of the 117 to 309 track, and since the right end gives 100, the middle
        // gives 50: (213 - 117) / 192 = 0.5.
        play("click 213 90");
        assertEquals(50, Overlay.getAlpha());
        // A drag changes the overlay at once, but the saved value keeps its old value until the
        // release.
        play("drag 309 90");
        assertEquals(100, Overlay.getAlpha());
        assertEquals("60", saved("settings.overlayAlpha"));
        play("release 309 90");
        assertEquals("100", saved("settings.overlayAlpha"));

        // Scale 150 spaces the rows 20 apart and scales the name's offset of 14,3.
        play("click 213 115", "release 213 115");
        assertEquals("150", saved("settings.overlayScale"));
        assertTrue(play("render 0 0").contains("text 24,27 e1e0e0e0 Alice"));
    }

    @Test
    public void sliderValuesAreClampedToTheirRangeAndTruncated() throws Exception {
        // x 113 lies left of the track's start at 117, so rows clamp to 1; x 420 lies right of
        // 309, so they clamp to 20.
        play("click 113 140");
        assertEquals(1, Overlay.getRows());
        play("drag 420 140", "release 420 140");
        assertEquals(20, Overlay.getRows());
        play("click 211 165", "release 211 165");
        assertEquals(9, Overlay.getCols());
    }
}
