/*
 * Checks the overlay's column layout: with rows capped at 2, Me and the four joined clients fill
 * two columns and Di is not drawn, and a third column brings Di in.
 */
package com.norrevex.forgetsintegration;

import static com.norrevex.forgetsintegration.Game.*;
import static org.junit.Assert.*;

import com.norrevex.forgetsintegration.settings.ModSettings.Overlay;
import com.norrevex.forgetsintegration.ts3.DisplayInfo;

import org.junit.Test;

import ts3client.ClientQueryServer;

public class HudLayoutTest {

    @Test
    public void columnsAreCappedTheLastHoldsTheRestAndEachIsAsWideAsItsWidestName() throws Exception {
        ClientQueryServer teamspeak = teamspeak("Me");
        for (String join : new String[] { "2 1 Alexandra", "3 1 Bo", "4 1 Cy", "5 1 Di" }) {
            teamspeak.command("join " + join);
        }
        load(null);
        Overlay.setRows(2);
        // Rebuilds the overlay so the new row cap applies before rendering.
        DisplayInfo.updateCHUD();
        // Names sit at 3 + 14 across and 3 + 3 down from their column and row; Alexandra's column is 16 + 9 * 6 wide.
        String drawn = play("render 0 0");
        // Rows sit 13 apart (6, then 19); column two starts at 17 + 70 = 87, where 70 = 16 + 9 * 6
        // for Alexandra's nine letters.
        for (String text : new String[] { "17,6 91e0e0e0 Me", "17,19 91e0e0e0 Alexandra", "87,6 91e0e0e0 Bo", "87,19 91e0e0e0 Cy" }) {
            assertTrue(text, drawn.contains("text " + text));
        }
        assertFalse(drawn.contains("Di"));

        Overlay.setCols(3);
        DisplayInfo.updateCHUD();
        // Column two's widest names, Bo and Cy, have two letters, so it is 16 + 2 * 6 = 28 wide
        // and column three starts at 87 + 28 = 115.
        assertTrue(play("render 0 0").contains("text 115,6 91e0e0e0 Di"));
    }
}
