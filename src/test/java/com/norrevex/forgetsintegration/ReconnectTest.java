package com.norrevex.forgetsintegration;

import static com.norrevex.forgetsintegration.Game.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ReconnectTest {

    @Test
    public void connectsOnceTeamSpeakComesUp() throws Exception {
        load(null);
        assertFalse(ForgeTS.isConnected);
        // The settings screen works meanwhile: a Scale step rebuilds the empty overlay.
        play("key 88", "click 213 115", "release 213 115", "key 1");
        // TeamSpeak starts only after loading, so the connection must come from a later retry.
        teamspeak("Me");
        await(() -> ForgeTS.isConnected && hud().equals(asList("Me")));
    }
}
