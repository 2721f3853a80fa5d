/*
 * Runs one ClientQueryServer and one loaded mod for all tests in the class, and checks that join,
 * leave, move, talk, update and status notifications reshape the overlay and that text messages
 * reach the chat. Each change is awaited because notifications reach the mod on TS3Query's event
 * thread, not the test thread. State carries between tests, since the server and mod are started
 * once in start.
 */
package com.norrevex.forgetsintegration;

import static com.norrevex.forgetsintegration.Game.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertTrue;

import com.norrevex.forgetsintegration.gui.part.ClientHUD;
import com.norrevex.forgetsintegration.ts3.DisplayInfo;
import com.github.theholywaffle.teamspeak3.api.event.TextMessageEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.BeforeClass;
import org.junit.Test;

import ts3client.ClientQueryServer;

public class LiveUpdatesTest {

    private static ClientQueryServer teamspeak;

    @BeforeClass
    public static void start() throws Exception {
        teamspeak = teamspeak("Me");
        load(null);
    }

    /**
     * Returns the icon's resource path for the first overlay entry with this nickname, or null
     * when none matches.
     */
    private static String icon(String nickname) {
        for (ClientHUD client : DisplayInfo.getClientHUD()) {
            if (client.user.getNickname().equals(nickname)) {
                return client.getClientIcon().func_110623_a();
            }
        }
        return null;
    }

    @Test
    public void notificationsChangeTheOverlay() throws Exception {
        teamspeak.command("join 2 1 Alice");
        // A duplicate join must still leave a single Alice, as the next await checks.
        teamspeak.command("join 2 1 Alice");
        teamspeak.command("join 3 1 Bob");
        await(() -> hud().equals(asList("Me", "Alice", "Bob")));
        teamspeak.command("leave 3");
        await(() -> hud().equals(asList("Me", "Alice")));
        // The overlay lists only Me's channel: moving Alice to 5 drops her, and moving Me (clid 1)
        // to 5 brings her back.
        teamspeak.command("move 2 5");
        await(() -> hud().equals(asList("Me")));
        teamspeak.command("move 1 5");
        await(() -> hud().equals(asList("Me", "Alice")));
        teamspeak.command("talk 2 1");
        await(() -> icon("Alice").endsWith("/player_on.png"));
        teamspeak.command("set 2 client_away=1");
        await(() -> icon("Alice").endsWith("/away.png"));
        // Disconnecting empties the overlay, and connection_establishing alone refills it from the
        // current client list.
        teamspeak.command("status disconnected");
        await(() -> hud().isEmpty());
        teamspeak.command("status connection_establishing");
        await(() -> hud().equals(asList("Me", "Alice")));
    }

    @Test
    public void textMessagesReachTheChatWithTheirPrefixAndEscapedTextIntact() throws Exception {
        // The nickname and message hold |, \ and /, so they only match if escaping on the query
        // line and unescape round-trip them.
        teamspeak.command("join 7 9 Ann a|b\\s/");
        // Target modes 1, 2 and 3 come out as the TSWhisper, TSChannel and TSServer prefixes
        // checked below.
        teamspeak.command("msg 1 7 psst");
        teamspeak.command("msg 2 7 hi all");
        teamspeak.command("msg 3 7 x|y\\p z/");
        // Only the last message is awaited; the single event thread delivers in order, so the
        // earlier two are already printed.
        await(() -> printed.toString().contains("chat: [TSServer]<Ann a|b\\s/> x|y\\p z/"));
        assertTrue(printed.toString().contains("chat: [TSWhisper]<Ann a|b\\s/> psst"));
        assertTrue(printed.toString().contains("chat: [TSChannel]<Ann a|b\\s/> hi all"));
    }

    @Test
    public void aTextMessageWithNoWorldLoadedIsDropped() {
        Map<String, String> message = new HashMap<String, String>();
        message.put("targetmode", "2");
        message.put("invokername", "Ann");
        message.put("msg", "hi");
        // With this field cleared the call must return without throwing, which is the whole check;
        // finally restores it for the other tests.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        Minecraft.func_71410_x().field_71439_g = null;
        try {
            new DisplayInfo().onTextMessage(new TextMessageEvent(message));
        } finally {
            Minecraft.func_71410_x().field_71439_g = player;
        }
    }
}
