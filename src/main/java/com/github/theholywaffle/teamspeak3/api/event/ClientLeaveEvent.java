/*
 * Wraps a notifyclientleftview row; getClientId reads clid, giving 0 when the key is absent.
 */
package com.github.theholywaffle.teamspeak3.api.event;

import java.util.Map;

public class ClientLeaveEvent extends TS3Event {
    public ClientLeaveEvent(Map<String, String> map) {
        super(map);
    }

    public int getClientId() {
        return getInt("clid");
    }
}
