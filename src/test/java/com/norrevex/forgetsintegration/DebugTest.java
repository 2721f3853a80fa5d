/*
 * Checks that turning Debug Mode on in the config screen saves it under general and that, after
 * TeamSpeak reconnects, the settings screen shows a Refresh Client list button that refills the
 * overlay.
 */
package com.norrevex.forgetsintegration;

import static com.norrevex.forgetsintegration.Game.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

import ts3client.ClientQueryServer;

public class DebugTest {

    @Test
    public void debugModeFromTheConfigScreenAddsARefreshButton() throws Exception {
        ClientQueryServer teamspeak = teamspeak("Me");
        load(null);
        assertFalse(play("key 88", "render 0 0").contains("Refresh Client list"));
        // The config screen's Debug Mode toggle, then Done.
        assertTrue(play("key 1", "mods", "click 213 35", "render 0 0").contains("Debug Mode: true"));
        play("click 213 215");
        assertEquals("true", saved("general.Debug Mode"));

        // The overlay is emptied first, so the name seen after the click comes from the refresh.
        teamspeak.command("status disconnected");
        await(() -> hud().isEmpty());
        teamspeak.command("status connected");
        assertTrue(play("key 88", "render 0 0").contains("Refresh Client list"));
        play("click 213 190");
        assertEquals(asList("Me"), hud());
    }
}
