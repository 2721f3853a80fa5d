package com.github.theholywaffle.teamspeak3;

import java.util.logging.Level;

public class TS3Config {
    /**
     * These are package-private so TS3Query reads them directly. Set them before connect().
     */
    String host;
    int queryPort;
    /** Level at which each line sent and received is logged. */
    Level debugLevel = Level.FINE;

    public void setHost(String host) {
        this.host = host;
    }

    public void setQueryPort(int queryPort) {
        this.queryPort = queryPort;
    }

    public void setDebugLevel(Level debugLevel) {
        this.debugLevel = debugLevel;
    }
}
