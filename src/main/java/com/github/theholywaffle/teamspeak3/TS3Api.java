/*
 * Thin facade over TS3Query: each call sends one query command through execute and wraps the
 * returned key/value rows in typed objects. Listener registration writes straight into the query's
 * shared listener list. Notifications arrive only for types passed to registerClientEvents, which
 * must run after connect because execute returns null while unconnected.
 */
package com.github.theholywaffle.teamspeak3;

import com.github.theholywaffle.teamspeak3.api.event.TS3Listener;
import com.github.theholywaffle.teamspeak3.api.wrapper.*;
import com.norrevex.forgetsintegration.ts3.event.TS3ClientEventType;

import java.util.*;

public class TS3Api {
    private final TS3Query query;

    TS3Api(TS3Query query) {
        this.query = query;
    }

    /** Null when the command fails or the query is not connected. */
    public ServerQueryInfo whoAmI() {
        List<Map<String, String>> rows = query.execute("whoami");
        return rows == null ? null : new ServerQueryInfo(rows.get(0));
    }

    /** An ArrayList, empty when the command fails. */
    public List<Client> getClients() {
        List<Client> clients = new ArrayList<>();
        List<Map<String, String>> rows = query.execute("clientlist -uid -away -voice");
        if (rows != null) {
            rows.forEach(row -> clients.add(new Client(row)));
        }
        return clients;
    }

    public void addTS3Listeners(TS3Listener... listeners) {
        Collections.addAll(query.listeners, listeners);
    }

    public void registerClientEvents(TS3ClientEventType... types) {
        for (TS3ClientEventType type : types) {
            // Each type is its own command, and its result is discarded, so one failed
            // registration does not stop the rest.
            query.execute("clientnotifyregister schandlerid=1 event=" + type.getName());
        }
    }

    public TS3Query getQuery() {
        return query;
    }
}
