/*
 * Wraps a notifyclientmoved row; clid and ctid read through getInt, so either is 0 when absent.
 */
package com.github.theholywaffle.teamspeak3.api.event;

import java.util.Map;

public class ClientMovedEvent extends TS3Event {
    public ClientMovedEvent(Map<String, String> map) {
        super(map);
    }

    public int getClientId() {
        return getInt("clid");
    }

    public int getClientTargetId() {
        return getInt("ctid");
    }
}
