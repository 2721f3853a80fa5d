/*
 * Wraps a notifytalkstatuschange row; clid and status both read through getInt, so an absent key
 * gives 0.
 */
package com.norrevex.forgetsintegration.ts3.event;

import com.github.theholywaffle.teamspeak3.api.event.TS3Event;

import java.util.Map;

public class ClientTalkStatusChangeEvent extends TS3Event {
    public ClientTalkStatusChangeEvent(Map<String, String> map) {
        super(map);
    }

    public int getClientID() {
        return getInt("clid");
    }

    /** 1 while talking. */
    public int getTalkStatus() {
        return getInt("status");
    }
}
