/*
 * Tests two GUI parts on their own, with no screen open: a checkbox button that flips its checked
 * state on change() and shows English text for its Names.Gui label and tooltip, and a client HUD
 * entry whose icon follows the flags in a client's property map.
 */
package com.norrevex.forgetsintegration;

import static org.junit.Assert.*;

import com.github.theholywaffle.teamspeak3.api.wrapper.Client;
import com.norrevex.forgetsintegration.gui.part.ButtonCheckbox;
import com.norrevex.forgetsintegration.gui.part.ClientHUD;
import com.norrevex.forgetsintegration.reference.Names;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PartsTest {

    @Test
    public void checkboxTogglesAndGivesItsTooltipInEnglish() throws Exception {
        Game.load(null);
        ButtonCheckbox box = new ButtonCheckbox(1, 0, 0, Names.Gui.BUTTON_AUTO_CHECKBOX, Names.Gui.TOOLTIP_AUTO_CHECKBOX, false);
        // The box starts unchecked, since one change() must leave it checked and a second must
        // clear it.
        box.change();
        assertTrue(box.isChecked());
        box.change();
        assertFalse(box.isChecked());
        assertEquals("Auto", box.field_146126_j);
        assertEquals("Fit rows and columns to the window", box.getButtonTooltip());
    }

    @Test
    public void iconOfTheFirstMatchingState() {
        Map<String, String> map = new HashMap<String, String>();
        // The map is filled only after the Client is built, and each assertion expects the icon to
        // match the map as it stands at that moment.
        ClientHUD hud = new ClientHUD(0, 0, new Client(map));
        // Both hardware flags start at 1; with only these set the icon is player_off.
        map.put("client_input_hardware", "1");
        map.put("client_output_hardware", "1");
        assertEquals("player_off", icon(hud));
        // Each row's flag is set on top of all earlier ones, and its icon must then win, so the
        // rows run from lowest to highest priority: with talking and input muted both set,
        // input_muted shows.
        String[][] rising = { { "client_flag_talking", "player_on" }, { "client_input_muted", "input_muted" },
                { "client_output_muted", "output_muted" }, { "client_input_hardware", "hardware_input_muted" },
                { "client_output_hardware", "hardware_output_muted" }, { "client_away", "away" } };
        for (String[] state : rising) {
            // The two keys ending in hardware get 0 and every other flag gets 1.
            map.put(state[0], state[0].endsWith("hardware") ? "0" : "1");
            assertEquals(state[1], icon(hud));
        }
    }

    /**
     * Keeps the last path segment minus its final four characters, so a path ending in /away.png
     * gives away.
     */
    private static String icon(ClientHUD hud) {
        String path = hud.getClientIcon().func_110623_a();
        return path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
    }
}
