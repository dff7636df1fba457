// Stand-in for the app's main IM websocket host (client: im.RtcManager, not reachable here):
// greets each connection with "login", takes "in", "daily", "h" and "ack", pushes global messages
// to a user (push: rewardBox, luckyValue, burstGift...; each carries T.cid and waits for the
// client's ack) and plays the networked fruit machine (fruitInit/Join/List/Leave) in rounds and
// takes Dragon vs Tiger stakes (TigerTable). The other casino games are answered as not served.
package standin.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import standin.SocketStandIn;
import standin.Store;
import standin.Store.User;

public class ImSocketServer extends SocketStandIn {
    /** Payout of each of the 8 fruits, and the bet sizes offered. */
    public static final int[] FRUIT_TIMES = {5, 5, 5, 5, 10, 15, 25, 45};
    public static final int[] FRUIT_PRICES = {100, 1000, 10000, 100000};

    /** Pushes sent and not yet acknowledged, by cid. */
    public final Map<String, String> unacked = new LinkedHashMap<>();
    public final Set<Long> fruitPlayers = new LinkedHashSet<>();
    /** Bets of the current round: user -> (fruit -> coins). */
    public final Map<Long, Map<Integer, Long>> fruitBets = new HashMap<>();
    public final List<Integer> fruitHistory = new ArrayList<>();
    public final Map<Long, Long> fruitProfit = new HashMap<>();
    public int fruitRound = 1, fruitStatus, fruitWinner;
    public long fruitBetMillis = 30_000, fruitShowMillis = 5_000;
    private long phaseEnds;
    /** Dragon vs Tiger (tigerInit/List/Join/Leave). */
    public final TigerTable tiger = new TigerTable();
    private final Random random;
    private ScheduledExecutorService timer;
    private ScheduledFuture<?> next;

    public ImSocketServer(Store store) {
        this(store, new Random());
    }

    public ImSocketServer(Store store, Random random) {
        super(store);
        this.random = random;
    }

    @Override
    protected String loginAction() {
        return "login";
    }

    @Override
    protected void opened(WebSocket conn, Peer peer) {
        JsonObject d = new JsonObject();
        d.addProperty("userid", peer.user.userid);
        conn.send(frame("login", 0, d, null));
    }

    @Override
    protected void action(WebSocket conn, Peer peer, String a, JsonObject d) {
        long me = peer.user.userid;
        switch (a) {
            case "in":
                break;
            case "daily":
                peer.daily = num(d, "status");
                break;
            case "ack":
                unacked.remove(str(d, "cid"));
                break;
            case "fruitInit":
                fruitPlayers.add(me);
                startRounds();
                conn.send(frame("fruitInit", 0, fruitInit(peer.user), null));
                break;
            case "fruitList":
                conn.send(frame("fruitList", 0, fruitState(peer.user), null));
                break;
            case "fruitLeave":
                fruitPlayers.remove(me);
                break;
            case "fruitJoin": {
                int fruit = num(d, "fruit");
                long value = num(d, "value");
                if (fruitStatus != 0 || fruit < 1 || fruit > FRUIT_TIMES.length || value <= 0) {
                    conn.send(frame(a, 1, null, "bets are closed"));
                } else if (peer.user.coins < value) {
                    conn.send(frame(a, 1, null, "not enough coins"));
                } else {
                    peer.user.coins -= value;
                    fruitPlayers.add(me);
                    fruitBets.computeIfAbsent(me, k -> new HashMap<>()).merge(fruit, value, Long::sum);
                    toFruitPlayers();
                }
                break;
            }
            case "tigerInit":
            case "tigerList":
            case "tigerJoin":
            case "tigerLeave":
                tiger.action(conn, peer.user, a, d);
                break;
            default:
                conn.send(notServed(a));
        }
    }

    @Override
    public void stop(int timeout) throws InterruptedException {
        if (timer != null) timer.shutdownNow();
        super.stop(timeout);
    }

    /** Sends a global push to every connection of the user; returns its cid (removed from unacked on ack). */
    public String push(long userid, String action, JsonObject data) {
        String cid = UUID.randomUUID().toString();
        JsonObject f = new JsonObject();
        f.addProperty("A", action);
        f.addProperty("C", 0);
        f.add("D", data);
        JsonObject t = new JsonObject();
        t.addProperty("cid", cid);
        t.addProperty("uuid", cid);
        f.add("T", t);
        synchronized (store) {
            unacked.put(cid, action);
            for (WebSocket c : getConnections()) {
                Peer p = c.getAttachment();
                if (p != null && p.user != null && p.user.userid == userid && c.isOpen()) c.send(Store.GSON.toJson(f));
            }
        }
        return cid;
    }

    // ---- fruit machine: a betting phase (status 0), then the spin result (status 1) ----

    private void startRounds() {
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread th = new Thread(r, "fruit-standin");
                th.setDaemon(true);
                return th;
            });
            schedule(fruitBetMillis, this::finishFruitRound);
        }
    }

    private void schedule(long millis, Runnable r) {
        phaseEnds = System.currentTimeMillis() + millis;
        next = timer.schedule(r, millis, TimeUnit.MILLISECONDS);
    }

    /** Ends the betting phase now: draws the fruit, pays the winners and shows the result. */
    public void finishFruitRound() {
        synchronized (store) {
            if (fruitStatus != 0) return;
            if (next != null) next.cancel(false);
            fruitWinner = 1 + random.nextInt(FRUIT_TIMES.length);
            fruitStatus = 1;
            fruitHistory.add(0, fruitWinner);
            if (fruitHistory.size() > 10) fruitHistory.remove(10);
            JsonArray winList = new JsonArray();
            Map<Long, Long> rewards = new HashMap<>();
            for (Map.Entry<Long, Map<Integer, Long>> e : fruitBets.entrySet()) {
                long bet = e.getValue().values().stream().mapToLong(Long::longValue).sum();
                long win = e.getValue().getOrDefault(fruitWinner, 0L) * FRUIT_TIMES[fruitWinner - 1];
                User u = store.users.get(e.getKey());
                if (u == null) continue;
                u.coins += win;
                rewards.put(u.userid, win);
                fruitProfit.put(u.userid, win - bet);
                if (win > 0) {
                    JsonObject w = new JsonObject();
                    w.add("userInfo", store.userJson(u));
                    w.addProperty("value", String.valueOf(win));
                    winList.add(w);
                }
            }
            toFruitPlayers();
            for (Map.Entry<Long, Long> e : rewards.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("fruit", fruitWinner);
                r.addProperty("round", fruitRound);
                r.addProperty("reward", e.getValue());
                r.add("winList", winList);
                toUser(e.getKey(), frame("fruitReward", 0, r, null));
            }
            if (timer != null) schedule(fruitShowMillis, this::newFruitRound);
        }
    }

    private void newFruitRound() {
        synchronized (store) {
            fruitRound++;
            fruitStatus = 0;
            fruitBets.clear();
            if (fruitPlayers.isEmpty()) {
                timer.shutdown();
                timer = null;
                return;
            }
            schedule(fruitBetMillis, this::finishFruitRound);
            toFruitPlayers();
        }
    }

    private void toFruitPlayers() {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.user != null && fruitPlayers.contains(p.user.userid) && c.isOpen()) {
                c.send(frame("fruitList", 0, fruitState(p.user), null));
            }
        }
    }

    private void toUser(long userid, String frame) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.user != null && p.user.userid == userid && c.isOpen()) c.send(frame);
        }
    }

    /** FruitInitBean. */
    private JsonObject fruitInit(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", String.valueOf(u.coins));
        o.addProperty("profit", String.valueOf(fruitProfit.getOrDefault(u.userid, 0L)));
        o.add("prices", Store.tree(FRUIT_PRICES));
        o.addProperty("index", 0);
        o.add("history", Store.tree(fruitHistory));
        o.add("data", fruitState(u));
        return o;
    }

    /** FruitRetBean: the phase, seconds left, this user's and everyone's bets on each fruit. */
    private JsonObject fruitState(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", fruitStatus);
        o.addProperty("otime", Math.max(0, (phaseEnds - System.currentTimeMillis()) / 1000));
        o.addProperty("balance", String.valueOf(u.coins));
        o.addProperty("fruit", fruitWinner);
        JsonArray list = new JsonArray();
        for (int f = 1; f <= FRUIT_TIMES.length; f++) {
            long total = 0;
            JsonArray users = new JsonArray();
            for (Map.Entry<Long, Map<Integer, Long>> e : fruitBets.entrySet()) {
                Long v = e.getValue().get(f);
                if (v == null) continue;
                total += v;
                User b = store.users.get(e.getKey());
                if (b != null) users.add(b.avatar);
            }
            JsonObject item = new JsonObject();
            item.addProperty("fruit", f);
            item.addProperty("value", fruitBets.getOrDefault(u.userid, Map.of()).getOrDefault(f, 0L));
            item.addProperty("total", String.valueOf(total));
            item.addProperty("times", "x" + FRUIT_TIMES[f - 1]);
            item.add("user", users);
            list.add(item);
        }
        o.add("list", list);
        return o;
    }
}
