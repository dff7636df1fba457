// Stand-in plumbing for the app's two websocket hosts (room socket and main IM socket, not
// reachable here): a Java-WebSocket server on a free port of 127.0.0.1 that knows the user of a
// connection from the "token" of its URL (url:port?token=...) and writes the frames the clients
// read as BaseImResult: {"A":action,"C":code,"D":data,"E":toast,"R":reason}.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendServer;

public abstract class SocketStandIn extends WebSocketServer {
    protected final Store store;
    private final CountDownLatch started = new CountDownLatch(1);

    /** What a connection carries: its user, its URL parameters and, for the room socket, its room. */
    public static class Peer {
        public Store.User user;
        public Map<String, String> query = new HashMap<>();
        public String roomid;
        public int daily = -1;
    }

    protected SocketStandIn(Store store) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.store = store;
        setReuseAddr(true);
        setDaemon(true);
    }

    /** Starts and waits until the port is bound; returns the port. */
    public int startServer() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket stand-in did not start");
        return getPort();
    }

    /** The ServerBean url the clients put before ":port". */
    public String url() {
        return "ws://127.0.0.1";
    }

    @Override
    public void onStart() {
        // Java-WebSocket pings each connection and drops one that stays silent past its
        // lost-connection timeout; a timeout of 0 turns that check off, so a client that stops
        // answering stays open until it closes.
        setConnectionLostTimeout(0);
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Peer peer = new Peer();
        String res = handshake.getResourceDescriptor();
        int q = res.indexOf('?');
        if (q >= 0) {
            for (String kv : res.substring(q + 1).split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) peer.query.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        synchronized (store) {
            peer.user = store.userByToken(peer.query.get("token"));
        }
        conn.setAttachment(peer);
        if (peer.user == null) {
            conn.send(frame(loginAction(), BackendServer.CODE_LOGIN_INVALID, null, "login invalid"));
            conn.close();
            return;
        }
        opened(conn, peer);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Peer peer = conn.getAttachment();
        if (peer == null || peer.user == null) return;
        // One message may carry several frames joined by "#\n"; a part that is not JSON gets a
        // "bad frame" reply with code 1, and the parts after it are still handled.
        for (String one : message.split("#\n")) {
            if (one.trim().isEmpty()) continue;
            JsonObject m;
            try {
                m = JsonParser.parseString(one).getAsJsonObject();
            } catch (RuntimeException e) {
                conn.send(frame("", 1, null, null, "bad frame"));
                continue;
            }
            String action = m.has("A") ? m.get("A").getAsString() : "";
            JsonObject data = m.has("D") && m.get("D").isJsonObject() ? m.get("D").getAsJsonObject() : new JsonObject();
            synchronized (store) {
                // The token is looked up again for each frame. If the session has ended meanwhile
                // (for example through deleteUser), every later frame gets a login-invalid reply,
                // but the socket stays open.
                if (store.userByToken(peer.query.get("token")) == null) {
                    conn.send(frame(action, BackendServer.CODE_LOGIN_INVALID, null, "login invalid"));
                    continue;
                }
                if ("h".equals(action)) {
                    conn.send(frame("h", 0, null, null));
                } else {
                    action(conn, peer, action, data);
                }
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Peer peer = conn.getAttachment();
        if (peer != null && peer.user != null) {
            synchronized (store) {
                closed(conn, peer);
            }
        }
    }

    /**
     * Errors are neither logged nor answered here.
     */
    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    protected String loginAction() {
        return "in";
    }

    protected void opened(WebSocket conn, Peer peer) {
    }

    protected abstract void action(WebSocket conn, Peer peer, String action, JsonObject data);

    protected void closed(WebSocket conn, Peer peer) {
    }

    public static String frame(String action, int code, Object data, String toast) {
        return frame(action, code, data, toast, null);
    }

    public static String frame(String action, int code, Object data, String toast, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("A", action);
        o.addProperty("C", code);
        if (data != null) o.add("D", data instanceof JsonElement ? (JsonElement) data : Store.tree(data));
        if (toast != null) o.addProperty("E", toast);
        if (reason != null) o.addProperty("R", reason);
        return Store.GSON.toJson(o);
    }

    /** An answer the stand-in does not give: a failed result naming the action, without a toast. */
    protected static String notServed(String action) {
        return frame(action, 1, null, null, "not served by the stand-in: " + action);
    }

    public static int num(JsonObject data, String key) {
        try {
            return data.has(key) ? data.get(key).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String str(JsonObject data, String key) {
        return data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : "";
    }
}
