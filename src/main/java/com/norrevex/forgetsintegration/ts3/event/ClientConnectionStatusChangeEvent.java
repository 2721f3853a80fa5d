/*
 * Wraps a notifyconnectstatuschange row: status is the raw text, and error reads 0 when absent.
 */
package com.norrevex.forgetsintegration.ts3.event;

import com.github.theholywaffle.teamspeak3.api.event.TS3Event;

import java.util.Map;

public class ClientConnectionStatusChangeEvent extends TS3Event {
    public ClientConnectionStatusChangeEvent(Map<String, String> map) {
        super(map);
    }

    public String getStatus() {
        return map.get("status");
    }

    public int getError() {
        return getInt("error");
    }
}
