package com.github.theholywaffle.teamspeak3.api.event;

import java.util.Map;

/** An event backed by one notification row. */
public abstract class TS3Event {
    /**
     * The map is kept as passed, and getMap() returns that same map.
     */
    protected final Map<String, String> map;

    protected TS3Event(Map<String, String> map) {
        this.map = map;
    }

    public Map<String, String> getMap() {
        return map;
    }

    /** 0 when the key is absent. */
    protected int getInt(String key) {
        String v = map.get(key);
        // A value that is present but empty or non-numeric throws NumberFormatException.
        return v == null ? 0 : Integer.parseInt(v);
    }
}
