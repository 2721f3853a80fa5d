/*
 * Checks start-up end to end: with a TeamSpeak query server already holding Alice and Bob, loading
 * the mod with a config that sets only alpha and X position writes the missing keys, takes the
 * given values into ModSettings, connects and lists Me and Alice but not Bob.
 */
package com.norrevex.forgetsintegration;

import static com.norrevex.forgetsintegration.Game.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.norrevex.forgetsintegration.settings.ModSettings;

import org.junit.Test;

import ts3client.ClientQueryServer;

public class StartTest {

    @Test
    public void loadingWritesTheConfigReadsSavedValuesConnectsAndShowsTheOwnChannel() throws Exception {
        ClientQueryServer teamspeak = teamspeak("Me");
        teamspeak.command("join 2 1 Alice");
        teamspeak.command("join 3 2 Bob");
        load("settings.overlayAlpha=40\nsettings.overlayPosX=50\n");

        // Keys missing from the given text are written with defaults; the two given values are
        // kept.
        assertEquals("false", saved("general.Debug Mode"));
        assertEquals("12", saved("settings.overlayRows"));
        assertEquals("40", saved("settings.overlayAlpha"));
        assertEquals(40, ModSettings.Overlay.getAlpha());
        assertEquals(50, ModSettings.Overlay.getOverlayPosX());
        assertTrue(ForgeTS.isConnected);
        assertEquals(asList("Me", "Alice"), hud());
    }
}
