/*
 * Read-only view over one clientlist row, parsing each value on every call rather than caching it.
 */
package com.github.theholywaffle.teamspeak3.api.wrapper;

import java.util.Map;

/** A clientlist row; flags are true for "1". */
public class Client {
    private final Map<String, String> map;

    public Client(Map<String, String> map) {
        this.map = map;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public int getId() {
        // Unlike TS3Event.getInt, a missing clid or cid throws NumberFormatException here instead
        // of giving 0.
        return Integer.parseInt(map.get("clid"));
    }

    public int getChannelId() {
        return Integer.parseInt(map.get("cid"));
    }

    public String getNickname() {
        return map.get("client_nickname");
    }

    public boolean isAway() {
        return is("away");
    }

    public boolean isInputMuted() {
        return is("input_muted");
    }

    public boolean isOutputMuted() {
        return is("output_muted");
    }

    public boolean isInputHardware() {
        return is("input_hardware");
    }

    public boolean isOutputHardware() {
        return is("output_hardware");
    }

    public boolean isTalking() {
        return is("flag_talking");
    }

    /**
     * The "client_" prefix makes isAway read client_away and isTalking read client_flag_talking; a
     * missing key or any value but "1" is false.
     */
    private boolean is(String key) {
        return "1".equals(map.get("client_" + key));
    }
}
