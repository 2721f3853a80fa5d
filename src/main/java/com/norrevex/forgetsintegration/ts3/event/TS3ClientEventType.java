/*
 * Each name is both the event sent by TS3Api's clientnotifyregister and the prefix TS3Query's fire
 * switches on, so changing one string stops that event being delivered.
 */
package com.norrevex.forgetsintegration.ts3.event;

/** Notifications a client query can register for, by name. */
public enum TS3ClientEventType {
    TEXT_MESSAGE("notifytextmessage"),
    CLIENT_ENTER("notifycliententerview"),
    CLIENT_LEFT("notifyclientleftview"),
    CLIENT_MOVED("notifyclientmoved"),
    TALK_STATUS("notifytalkstatuschange"),
    CLIENT_UPDATED("notifyclientupdated"),
    CONNECTION_STATUS_CHANGE("notifyconnectstatuschange");

    private final String name;

    TS3ClientEventType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
