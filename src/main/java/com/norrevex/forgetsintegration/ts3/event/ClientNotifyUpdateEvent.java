/*
 * Wraps a notifyclientupdated row; only clid has a getter, and other changed properties are
 * reachable through getMap.
 */
package com.norrevex.forgetsintegration.ts3.event;

import com.github.theholywaffle.teamspeak3.api.event.TS3Event;

import java.util.Map;

public class ClientNotifyUpdateEvent extends TS3Event {
    public ClientNotifyUpdateEvent(Map<String, String> map) {
        super(map);
    }

    public int getClientID() {
        return getInt("clid");
    }
}
