/*
 * Callbacks TS3Query runs on its single event thread, once per notification row. Its fire method
 * calls only the first seven; implementations still must provide all fourteen. An exception thrown
 * from any of them is logged and the remaining listeners still run.
 */
package com.github.theholywaffle.teamspeak3.api.event;

import com.norrevex.forgetsintegration.ts3.event.*;

public interface TS3Listener {
    void onTextMessage(TextMessageEvent e);

    void onClientJoin(ClientJoinEvent e);

    void onClientLeave(ClientLeaveEvent e);

    void onClientMoved(ClientMovedEvent e);

    void onTalkStatusChangeEvent(ClientTalkStatusChangeEvent e);

    void onClientUpdate(ClientNotifyUpdateEvent e);

    void onConnectionStatusChange(ClientConnectionStatusChangeEvent e);

    void onServerEdit(ServerEditedEvent e);

    void onChannelEdit(ChannelEditedEvent e);

    void onChannelDescriptionChanged(ChannelDescriptionEditedEvent e);

    void onChannelCreate(ChannelCreateEvent e);

    void onChannelDeleted(ChannelDeletedEvent e);

    void onChannelMoved(ChannelMovedEvent e);

    void onChannelPasswordChanged(ChannelPasswordChangedEvent e);
}
