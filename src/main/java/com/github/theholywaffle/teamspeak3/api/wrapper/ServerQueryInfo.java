/*
 * Holds the whoami answer's row; clid and cid are parsed on every call and throw
 * NumberFormatException when absent.
 */
package com.github.theholywaffle.teamspeak3.api.wrapper;

import java.util.Map;

/** The whoami row. */
public class ServerQueryInfo {
    private final Map<String, String> map;

    public ServerQueryInfo(Map<String, String> map) {
        this.map = map;
    }

    public int getId() {
        return Integer.parseInt(map.get("clid"));
    }

    public int getChannelId() {
        return Integer.parseInt(map.get("cid"));
    }
}
