/*
 * Maps each client property to its query key, here only cid.
 */
package com.github.theholywaffle.teamspeak3.api;

public enum ClientProperty {
    CID("cid");

    private final String name;

    ClientProperty(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
