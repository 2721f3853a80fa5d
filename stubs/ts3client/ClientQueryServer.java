// Stand-in for the TeamSpeak 3 client's ClientQuery interface (plugin), for running and testing the mod without TeamSpeak.
package ts3client;

import java.io.*;
import java.net.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.joining;

public class ClientQueryServer {
    private static final String NL = "\n\r", OK = "error id=0 msg=ok";
    private final int port;
    private final Map<String, Map<String, String>> clients = new LinkedHashMap<>();
    private final Map<Socket, Set<String>> conns = new LinkedHashMap<>(); // connection -> registered events
    private boolean connected = true;
    private ServerSocket server;

    public ClientQueryServer(int port, String nickname) {
        this.port = port;
        join("1", "1", nickname);
    }

    public void start() {
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("ClientQuery stand-in listening on " + server.getLocalSocketAddress());
        daemon(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    System.out.println("Query connection from " + s.getRemoteSocketAddress());
                    daemon(() -> serve(s));
                }
            } catch (IOException e) { }
        });
    }

    public synchronized void close() {
        try {
            server.close();
            for (Socket s : conns.keySet()) s.close();
        } catch (IOException | RuntimeException ignored) { }
        conns.clear();
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    private static void send(Socket s, String line) {
        try {
            s.getOutputStream().write((line + NL).getBytes(UTF_8));
        } catch (IOException e) { }
    }

    private void serve(Socket s) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), UTF_8))) {
            send(s, "TS3 Client" + NL + "Welcome to the TeamSpeak 3 ClientQuery interface, type \"help\" for a list of"
                    + " commands and \"help <command>\" for information on a specific command." + NL + "selected schandlerid=1");
            synchronized (this) {
                if (server.isClosed()) return;
                conns.put(s, new HashSet<>());
            }
            for (String l; (l = in.readLine()) != null; )
                if (!l.trim().isEmpty()) answer(s, l.trim().split("\\s+"));
        } catch (IOException e) { }
        synchronized (this) { conns.remove(s); }
    }

    /**
     * Answers only whoami, clientlist and clientnotifyregister and reports error 256 for any other
     * command, while the TeamSpeak client's ClientQuery accepts many more, such as use and
     * sendtextmessage.
     */
    private synchronized void answer(Socket s, String[] w) {
        if (w[0].equals("whoami")) {
            send(s, connected ? "clid=1 cid=" + clients.get("1").get("cid") + NL + OK : "error id=1794 msg=not\\sconnected");
        } else if (w[0].equals("clientlist")) {
            // Lists every stored property of each client, while TeamSpeak's clientlist gives only
            // a few base fields unless options such as -voice or -away ask for more.
            send(s, clients.values().stream().map(ClientQueryServer::props).collect(joining("|")) + NL + OK);
        } else if (w[0].equals("clientnotifyregister")) {
            // Records each event name as given and ignores schandlerid, while the real command
            // also accepts event=any for all events, which here matches no emitted event.
            for (String a : w) if (a.startsWith("event=")) conns.get(s).add(a.substring(6));
            send(s, OK);
        } else {
            send(s, "error id=256 msg=command\\snot\\sfound");
        }
    }

    /** Operator line (join, leave, move, talk, set, msg, status): changes the state and notifies. */
    public synchronized void command(String line) {
        String[] w = line.trim().split(" +", line.trim().startsWith("set ") ? 3 : 4);
        try {
            Map<String, String> m = w[0].matches("leave|move|talk|set") ? client(w[1])
                    : w[0].equals("msg") ? client(w[2]) : null;
            String c = m == null ? null : "clid=" + m.get("clid");
            switch (w[0]) {
            case "join":
                m = join(num(w[1]), num(w[2]), w[3]);
                emit("notifycliententerview", "cfid=0 ctid=" + m.get("cid") + " reasonid=0 " + props(m));
                break;
            case "leave":
                if (m == clients.get("1")) throw new IllegalArgumentException();
                clients.remove(m.get("clid"));
                emit("notifyclientleftview", "cfid=" + m.get("cid") + " ctid=0 reasonid=8 " + c);
                break;
            case "move":
                m.put("cid", num(w[2]));
                emit("notifyclientmoved", "ctid=" + m.get("cid") + " reasonid=0 " + c);
                break;
            case "talk":
                m.put("client_flag_talking", num(w[2]).equals("1") ? "1" : "0");
                emit("notifytalkstatuschange", "status=" + num(w[2]) + " isreceivedwhisper=0 " + c);
                break;
            case "set":
                String[] kv = w[2].split("=", 2);
                if (kv[0].equals("clid")) throw new IllegalArgumentException();
                m.put(kv[0], kv[1]);
                emit("notifyclientupdated", c + " " + kv[0] + "=" + esc(kv[1]));
                break;
            case "msg":
                emit("notifytextmessage", "targetmode=" + num(w[1]) + " msg=" + esc(w[3]) + " invokerid="
                        + m.get("clid") + " invokername=" + esc(m.get("client_nickname")) + " invokeruid=x");
                break;
            case "status":
                connected = !w[1].equals("disconnected");
                emit("notifyconnectstatuschange", "status=" + esc(w[1]) + " error=" + (w.length > 2 ? esc(w[2]) : "0"));
                break;
            default:
                System.out.println("Unknown command (join, leave, move, talk, set, msg, status)");
            }
        } catch (NoSuchElementException e) {
            System.out.println(e.getMessage());
        } catch (RuntimeException e) {
            System.out.println("Bad command: " + line);
        }
    }

    private Map<String, String> client(String clid) {
        Map<String, String> m = clients.get(num(clid));
        if (m == null) throw new NoSuchElementException("No client with clid " + clid);
        return m;
    }

    private Map<String, String> join(String clid, String cid, String nick) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("clid", clid);
        m.put("cid", cid);
        m.put("client_nickname", nick);
        for (String k : "type away input_muted output_muted input_hardware output_hardware flag_talking".split(" "))
            m.put("client_" + k, k.endsWith("hardware") ? "1" : "0");
        clients.put(clid, m);
        return m;
    }

    private void emit(String event, String props) {
        conns.forEach((s, events) -> {
            if (events.contains(event)) send(s, event + " schandlerid=1 " + props);
        });
    }

    private static String num(String s) {
        return Integer.toString(Integer.parseInt(s));
    }

    private static String props(Map<String, String> m) {
        return m.entrySet().stream().map(e -> e.getKey() + "=" + esc(e.getValue())).collect(joining(" "));
    }

    /**
     * Covers backslash, slash, space, pipe, newline, carriage return and tab, while TeamSpeak's
     * query escaping also maps bell, backspace, form feed and vertical tab.
     */
    static String esc(String s) {
        return s.replace("\\", "\\\\").replace("/", "\\/").replace(" ", "\\s").replace("|", "\\p")
                .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
    }

    public static void main(String[] a) throws IOException {
        ClientQueryServer s = new ClientQueryServer(a.length > 0 ? Integer.parseInt(a[0]) : 25639,
                a.length > 1 ? a[1] : "Player");
        s.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String l; (l = in.readLine()) != null; ) if (!l.trim().isEmpty()) s.command(l);
        s.close();
    }
}
