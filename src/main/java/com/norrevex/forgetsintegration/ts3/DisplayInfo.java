/*
 * Keeps a local mirror of the TeamSpeak server's client list and turns the clients in the user's
 * current channel into positioned ClientHUD entries. init seeds the user's own ID, channel and the
 * full client list from the query API. Each client callback then patches the mirror in place and
 * rebuilds the HUD list through updateCHUD. All state is static and shared by every instance. The
 * server and channel callbacks do nothing.
 */
package com.norrevex.forgetsintegration.ts3;

import com.norrevex.forgetsintegration.ForgeTS;
import com.norrevex.forgetsintegration.gui.part.ClientHUD;
import com.norrevex.forgetsintegration.settings.ModSettings;
import com.norrevex.forgetsintegration.ts3.event.ClientConnectionStatusChangeEvent;
import com.norrevex.forgetsintegration.ts3.event.ClientNotifyUpdateEvent;
import com.norrevex.forgetsintegration.ts3.event.ClientTalkStatusChangeEvent;
import com.norrevex.forgetsintegration.utility.LogHelper;
import com.github.theholywaffle.teamspeak3.api.ClientProperty;
import com.github.theholywaffle.teamspeak3.api.event.ChannelCreateEvent;
import com.github.theholywaffle.teamspeak3.api.event.ChannelDeletedEvent;
import com.github.theholywaffle.teamspeak3.api.event.ChannelDescriptionEditedEvent;
import com.github.theholywaffle.teamspeak3.api.event.ChannelEditedEvent;
import com.github.theholywaffle.teamspeak3.api.event.ChannelMovedEvent;
import com.github.theholywaffle.teamspeak3.api.event.ChannelPasswordChangedEvent;
import com.github.theholywaffle.teamspeak3.api.event.ClientJoinEvent;
import com.github.theholywaffle.teamspeak3.api.event.ClientLeaveEvent;
import com.github.theholywaffle.teamspeak3.api.event.ClientMovedEvent;
import com.github.theholywaffle.teamspeak3.api.event.ServerEditedEvent;
import com.github.theholywaffle.teamspeak3.api.event.TS3Listener;
import com.github.theholywaffle.teamspeak3.api.event.TextMessageEvent;
import com.github.theholywaffle.teamspeak3.api.wrapper.Client;
import com.github.theholywaffle.teamspeak3.api.wrapper.ServerQueryInfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;

@SideOnly(Side.CLIENT)
public class DisplayInfo implements TS3Listener {

    /**
     * Holds clients in every channel; each Client is backed by a property map that the callbacks
     * edit in place.
     */
    private static ArrayList<Client> clients = new ArrayList<Client>();
    private static CopyOnWriteArrayList<ClientHUD> clientHud = new CopyOnWriteArrayList<ClientHUD>();
    /**
     * The user's own client ID, used by onClientMoved to tell when the room itself changes.
     */
    private static int currentClientID;
    private static int currentChannel;

    /**
     * Filters by channel at call time and returns a new list in mirror order; before init has run
     * it is empty.
     */
    public static ArrayList<Client> getClientsInRoom() {
        ArrayList<Client> cls = new ArrayList<Client>();

        for (Client cl : clients) {
            if (cl.getChannelId() == currentChannel) {
                cls.add(cl);
            }
        }

        return cls;
    }

    public static CopyOnWriteArrayList<ClientHUD> getClientHUD() {
        return clientHud;
    }

    public static void init() {
        final ServerQueryInfo whoami = ForgeTS.bot.whoAmI();

        // Without a whoAmI answer, all previous state stays as it was.
        if (whoami != null) {
            currentClientID = whoami.getId();
            currentChannel = whoami.getChannelId();
            // Replaces the whole mirror, dropping anything the callbacks added before.
            clients = (ArrayList<Client>) ForgeTS.bot.getClients();
            updateCHUD();
        }
    }

    /**
     * Rebuilds the HUD list from scratch, filling columns top to bottom with up to rows entries
     * each, starting at the origin.
     */
    public static void updateCHUD() {
        LogHelper.debug("Updating CHUD");
        clientHud.clear();
        final int xPos = 0;
        final int yPos = 0;

        // Row height in pixels follows the scale percentage and is truncated.
        final int ySpacing = (int) (13.8F * (ModSettings.Overlay.getScale() / 100.0F));

        final ArrayList<Client> cls = getClientsInRoom();

        int xOffset = 0;

        // Full groups plus one: with 12 rows, 15 clients give 2 columns (12 and 3 entries), 12
        // give 2 (the second empty), and 0 give 1 (empty).
        final int numCol = (cls.size() / ModSettings.Overlay.getRows()) + 1;

        // Capped by the configured column count: with 2 columns, 12 rows and 30 clients, 6 clients
        // get no entry.
        for (int i = 0; i < ModSettings.Overlay.getCols() && i < numCol; i++) {

            // The last column only holds the remainder of the clients
            for (int j = 0; j < ModSettings.Overlay.getRows() && j < (i + 1 == numCol ? cls.size() % ModSettings.Overlay.getRows() : j + 1); j++) {

                // Column-major index; column i starts at client i * rows.
                final Client user = cls.get((i * ModSettings.Overlay.getRows()) + j);

                clientHud.add(new ClientHUD(xPos + xOffset, yPos + (j * ySpacing), user));
            }

            // Column width is 16 plus the largest value computed for any nickname in this column,
            // over the same index bounds as the placement loop; the next column starts that far
            // right.
            int colSize = 0;

            for (int k = 0; k < ModSettings.Overlay.getRows() && k < (i + 1 == numCol ? cls.size() % ModSettings.Overlay.getRows() : k + 1); k++) {
                final int size = 16 + Minecraft.func_71410_x().field_71466_p.func_78256_a(cls.get((i * ModSettings.Overlay.getRows()) + k).getNickname());
                if (colSize < size) {
                    colSize = size;
                }
            }

            xOffset += colSize;
        }

    }

    @Override
    public void onTextMessage(TextMessageEvent e) {
        String prefix = "";

        switch (e.getTargetMode()) {
            case CLIENT:
                prefix = "[TSWhisper]";
                break;

            case CHANNEL:
                prefix = "[TSChannel]";
                break;

            case SERVER:
                prefix = "[TSServer]";
                break;

            default:
                break;
        }

        // Messages with an unlisted target mode show with no prefix; with no player (no world
        // loaded) there is no chat to show them in.
        if (Minecraft.func_71410_x().field_71439_g != null) {
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(prefix + "<" + e.getInvokerName() + "> " + e.getMessage()));
        }
    }

    @Override
    public void onClientJoin(ClientJoinEvent e) {

        // A join for an ID already in the mirror is dropped.
        for (Client cl : clients) {
            if (cl.getId() == e.getClientId()) {
                return;
            } //Dupe join
        }

        // Writes the target channel under the CID key of the event map before wrapping it, so the
        // new Client reports the channel it entered and the room filter can match it.
        e.getMap().put(ClientProperty.CID.getName(), String.valueOf(e.getClientTargetId()));

        clients.add(new Client(e.getMap()));

        DisplayInfo.updateCHUD();
    }

    @Override
    public void onClientLeave(ClientLeaveEvent e) {
        // Only the first entry with the ID is removed, by index; the HUD is rebuilt even when
        // nothing matched.
        int i = 0;
        boolean r = false;

        for (Client user : clients) {
            if (e.getClientId() == user.getId()) {
                r = true;
                break;
            }
            i++;
        }

        if (r) {
            clients.remove(i);
        }

        DisplayInfo.updateCHUD();
    }

    @Override
    public void onClientMoved(ClientMovedEvent e) {

        // The own channel is updated first so the rebuild below filters by the new room.
        if (e.getClientId() == currentClientID) {
            currentChannel = e.getClientTargetId();
        }

        for (Client cl : clients) {
            if (cl.getId() == e.getClientId()) {
                cl.getMap().put(ClientProperty.CID.getName(), String.valueOf(e.getClientTargetId()));
                DisplayInfo.updateCHUD();
            }
        }
    }

    @Override
    public void onTalkStatusChangeEvent(ClientTalkStatusChangeEvent e) {
        for (Client user : clients) {
            if (user.getId() == e.getClientID()) {

                // The status is stored as a string in the first matching client's map; unknown IDs
                // cause no rebuild.
                user.getMap().put("client_flag_talking", String.valueOf(e.getTalkStatus()));
                DisplayInfo.updateCHUD();
                break;
            }
        }
    }

    @Override
    public void onClientUpdate(ClientNotifyUpdateEvent e) {
        for (Client user : clients) {
            if (user.getId() == e.getClientID()) {

                // Received properties overwrite existing keys on the first matching client.
                user.getMap().putAll(e.getMap());
                DisplayInfo.updateCHUD();
                break;
            }
        }
    }

    @Override
    public void onConnectionStatusChange(ClientConnectionStatusChangeEvent e) {
        // Statuses are compared exactly, and any nonzero error skips both branches. A clean
        // establishing status re-seeds from whoAmI. A clean disconnect empties both the mirror and
        // the HUD list.
        if (e.getStatus().equals("connection_establishing") && e.getError() == 0) {
            DisplayInfo.init();
        }

        if (e.getStatus().equals("disconnected") && e.getError() == 0) {
            clients.clear();
            clientHud.clear();
        }
    }

    @Override
    public void onServerEdit(ServerEditedEvent e) {

    }

    @Override
    public void onChannelEdit(ChannelEditedEvent e) {

    }

    @Override
    public void onChannelDescriptionChanged(ChannelDescriptionEditedEvent e) {

    }

    @Override
    public void onChannelCreate(ChannelCreateEvent e) {

    }

    @Override
    public void onChannelDeleted(ChannelDeletedEvent e) {

    }

    @Override
    public void onChannelMoved(ChannelMovedEvent e) {

    }

    @Override
    public void onChannelPasswordChanged(ChannelPasswordChangedEvent e) {

    }

}
