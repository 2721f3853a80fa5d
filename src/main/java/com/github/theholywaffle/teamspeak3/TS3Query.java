/*
 * Keeps one ClientQuery socket: connect reads up to the greeting, then a daemon reader thread
 * sends lines starting with "notify" to dispatch and every other line to the replies queue.
 * execute is synchronized, so commands run one at a time; each writes its command and drains
 * replies until an "error" line ends the answer. dispatch parses a notification and queues one
 * task per row on a single-threaded executor, so listeners get events in arrival order, off the
 * reader thread. When the reader's stream ends or fails, connected turns false and execute returns
 * null until connect succeeds again.
 */
package com.github.theholywaffle.teamspeak3;

import com.github.theholywaffle.teamspeak3.api.event.*;
import com.norrevex.forgetsintegration.ts3.ReconnectThread;
import com.norrevex.forgetsintegration.ts3.event.*;

import java.io.*;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.*;

/** ClientQuery connection: one command at a time; events go to the listeners on their own thread. */
public class TS3Query {
    private static final Logger log = Logger.getLogger("TS3Query");
    /**
     * Copy-on-write, so TS3Api can add listeners while the event thread is iterating them.
     */
    final List<TS3Listener> listeners = new CopyOnWriteArrayList<>();
    private final TS3Config config;
    private final TS3Api api = new TS3Api(this);
    /** Non-notification lines, for the command in flight. */
    private final BlockingQueue<String> replies = new LinkedBlockingQueue<>();
    /**
     * A single daemon thread keeps events in order and never keeps the JVM alive.
     */
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> daemon("TS3 Events", r));
    /**
     * Volatile because the reader thread clears it while callers on other threads read it.
     */
    private volatile boolean connected;
    private OutputStream out;
    private Thread reconnect;

    public TS3Query(TS3Config config) {
        this.config = config;
    }

    /** Opens a new socket and reads the greeting; a failure is logged and leaves it unconnected. */
    public void connect() {
        try {
            Socket s = new Socket(config.host, config.queryPort);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            // Starting from "" forces at least one read; every line up to and including the one
            // starting with "selected" is only logged.
            for (String line = ""; !line.startsWith("selected"); ) {
                if ((line = in.readLine()) == null) {
                    s.close();
                    throw new EOFException("no greeting");
                }
                log.log(config.debugLevel, "< " + line);
            }
            out = s.getOutputStream();
            connected = true;
            // The reader starts after connected is set, so an immediate end of stream sets false
            // after this true rather than being overwritten by it.
            daemon("TS3 Reader", () -> read(in)).start();
        } catch (IOException e) {
            log.warning("Cannot connect to " + config.host + ":" + config.queryPort + ": " + e);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public TS3Api getApi() {
        return api;
    }

    /** Does nothing while the thread started before is alive, e.g. when called from it. */
    public synchronized void startReconnectThread() {
        // Synchronized, so two callers cannot both see a dead thread and start two.
        if (reconnect == null || !reconnect.isAlive()) {
            reconnect = new ReconnectThread(this);
            reconnect.setDaemon(true);
            reconnect.start();
        }
    }

    /** The answer's rows; null on failure, when not connected or after 5 s without an answer. */
    synchronized List<Map<String, String>> execute(String command) {
        if (!connected) {
            return null;
        }
        // Drops lines left from an earlier command that timed out, so they are not read as this
        // command's answer.
        replies.clear();
        log.log(config.debugLevel, "> " + command);
        List<Map<String, String>> rows = new ArrayList<>();
        try {
            out.write((command + "\n").getBytes(StandardCharsets.UTF_8));
            // Each poll waits 5 s afresh, so an answer whose lines keep arriving can take longer
            // than 5 s in total.
            for (String line; (line = replies.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (line.startsWith("error ")) {
                    // The error line is parsed as one row: id 0 returns the data rows gathered so
                    // far, e.g. an empty list for a command with no data; any other id, or none,
                    // gives null.
                    return "0".equals(parse(line.substring(6)).get(0).get("id")) ? rows : null;
                }
                // A data line can hold several rows separated by |, and each becomes its own map.
                rows.addAll(parse(line));
            }
        } catch (IOException | InterruptedException e) {
            log.log(Level.WARNING, command, e);
        }
        return null;
    }

    private void read(BufferedReader in) {
        try (BufferedReader r = in) { // closing it closes the socket
            for (String line; (line = r.readLine()) != null; ) {
                // Lines end with \n\r, which reads as an extra empty line.
                if (!line.isEmpty()) {
                    log.log(config.debugLevel, "< " + line);
                    // Notifications never enter replies, so one arriving mid-command neither ends
                    // nor pollutes the answer.
                    if (line.startsWith("notify")) {
                        dispatch(line);
                    } else {
                        replies.add(line);
                    }
                }
            }
        } catch (IOException e) {
            log.log(Level.WARNING, "Query connection lost", e);
        }
        // Reached on both end of stream and IOException, so any loss marks the query unconnected.
        connected = false;
    }

    private void dispatch(String line) {
        // The first word is the notification name; with no space the body is "", which parse turns
        // into one map holding key "" with value "".
        int i = line.indexOf(' ');
        String name = i < 0 ? line : line.substring(0, i);
        List<Map<String, String>> rows = parse(i < 0 ? "" : line.substring(i + 1));
        for (Map<String, String> row : rows) {
            // Properties present in the first row but missing from a later row are copied into it
            // without overwriting its own values; for row 0 itself this changes nothing.
            rows.get(0).forEach(row::putIfAbsent);
            // Exceptions are caught per listener, so one failing listener does not skip the others
            // or kill the event thread.
            events.execute(() -> {
                for (TS3Listener l : listeners) {
                    try {
                        fire(l, name, row);
                    } catch (Exception e) {
                        log.log(Level.WARNING, "Listener failed on " + name, e);
                    }
                }
            });
        }
    }

    private static void fire(TS3Listener l, String name, Map<String, String> row) {
        // Any other name is dropped without a call.
        switch (name) {
            case "notifytextmessage": l.onTextMessage(new TextMessageEvent(row)); break;
            case "notifycliententerview": l.onClientJoin(new ClientJoinEvent(row)); break;
            case "notifyclientleftview": l.onClientLeave(new ClientLeaveEvent(row)); break;
            case "notifyclientmoved": l.onClientMoved(new ClientMovedEvent(row)); break;
            case "notifytalkstatuschange": l.onTalkStatusChangeEvent(new ClientTalkStatusChangeEvent(row)); break;
            case "notifyclientupdated": l.onClientUpdate(new ClientNotifyUpdateEvent(row)); break;
            case "notifyconnectstatuschange": l.onConnectionStatusChange(new ClientConnectionStatusChangeEvent(row));
        }
    }

    /** Rows split at |, properties at spaces, each key=value (a bare key has value ""). */
    static List<Map<String, String>> parse(String body) {
        List<Map<String, String>> rows = new ArrayList<>();
        // split on a string with no | returns the whole string, so even "" yields one row and the
        // list is never empty.
        for (String row : body.split("\\|")) {
            Map<String, String> map = new HashMap<>();
            for (String p : row.split(" ")) {
                // Limit 2 keeps later = signs in the value, e.g. "msg=a=b" gives key msg and value
                // "a=b".
                String[] kv = p.split("=", 2);
                // A key repeated within one row keeps its last value.
                map.put(kv[0], kv.length < 2 ? "" : unescape(kv[1]));
            }
            rows.add(map);
        }
        return rows;
    }

    static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A backslash at the very end has nothing to escape and is kept as is.
            if (c == '\\' && i + 1 < s.length()) {
                // The position in "spnrt" picks the same position in the replacement string: s
                // gives space, p gives |, n, r and t give newline, return and tab.
                int k = "spnrt".indexOf(c = s.charAt(++i));
                c = k < 0 ? c : " |\n\r\t".charAt(k); // \/ and \\ give the character itself
            }
            b.append(c);
        }
        return b.toString();
    }

    private static Thread daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
