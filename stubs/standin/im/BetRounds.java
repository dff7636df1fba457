// Stand-in for the round play shared by the main socket's betting games (the in-dialog ferris wheel,
// the greedy box, Dragon vs Tiger): the players, each round's stakes by user and kind taken from the
// coins, a betting phase, then the result drawn, the stakes on it paid out, a show phase, and the next
// round; the rounds run while someone plays. Each game draws, pays and frames its own way.
package standin.im;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import standin.SocketStandIn;
import standin.SocketStandIn.Peer;
import standin.Store;
import standin.Store.User;

abstract class BetRounds {
    final SocketStandIn server;
    final Store store;
    final Random random;
    private final String name;
    public final Set<Long> players = new LinkedHashSet<>();
    /** Stakes of the current round: user -> (kind -> coins). */
    public final Map<Long, Map<Integer, Long>> bets = new HashMap<>();
    /** The results of the last rounds, newest first. */
    public final List<Integer> history = new ArrayList<>();
    /** What each user won in the last round that user staked in, and the win less the stakes. */
    public final Map<Long, Long> rewards = new HashMap<>(), profit = new HashMap<>();
    public int round = 1, winner;
    /** False from the draw until the next round opens. */
    public boolean betting = true;
    public long betMillis = 30_000, showMillis = 6_000;
    private long ends;
    private ScheduledExecutorService timer;
    private ScheduledFuture<?> next;

    BetRounds(SocketStandIn server, Store store, Random random, String name) {
        this.server = server;
        this.store = store;
        this.random = random;
        this.name = name;
    }

    /** Draws the round's result from the stakes of the round. */
    abstract int draw();

    /** What one user's stakes (kind -> coins) win on the result. */
    abstract long win(Map<Integer, Long> mine, int result);

    /** Tells the players of the result, once the stakes on it are paid (payouts: user -> coins won). */
    abstract void settled(Map<Long, Long> payouts);

    /** Tells the players that a new round takes stakes. */
    abstract void opened();

    void join(User u) {
        players.add(u.userid);
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread th = new Thread(r, name + "-standin");
                th.setDaemon(true);
                return th;
            });
            schedule(betMillis, this::finishRound);
        }
    }

    /** Takes a stake of the user on the kind; returns why it is refused, or null. */
    String stake(User u, int kind, long value) {
        if (!betting || value <= 0) return "bets are closed";
        if (u.coins < value) return "not enough coins";
        u.coins -= value;
        players.add(u.userid);
        bets.computeIfAbsent(u.userid, k -> new HashMap<>()).merge(kind, value, Long::sum);
        return null;
    }

    /** Ends the betting phase now: draws the result, pays the stakes on it and tells the players. */
    public void finishRound() {
        synchronized (store) {
            if (!betting) return;
            if (next != null) next.cancel(false);
            winner = draw();
            betting = false;
            ends = System.currentTimeMillis() + showMillis;
            history.add(0, winner);
            if (history.size() > 10) history.remove(10);
            Map<Long, Long> payouts = new HashMap<>();
            for (Map.Entry<Long, Map<Integer, Long>> e : bets.entrySet()) {
                User u = store.users.get(e.getKey());
                if (u == null) continue;
                long win = win(e.getValue(), winner);
                u.coins += win;
                payouts.put(u.userid, win);
                rewards.put(u.userid, win);
                profit.put(u.userid, win - e.getValue().values().stream().mapToLong(Long::longValue).sum());
            }
            settled(payouts);
            if (timer != null) schedule(showMillis, this::newRound);
        }
    }

    private void newRound() {
        synchronized (store) {
            round++;
            betting = true;
            bets.clear();
            if (players.isEmpty()) {
                timer.shutdown();
                timer = null;
                return;
            }
            schedule(betMillis, this::finishRound);
            opened();
        }
    }

    private void schedule(long millis, Runnable r) {
        ends = System.currentTimeMillis() + millis;
        next = timer.schedule(r, millis, TimeUnit.MILLISECONDS);
    }

    /** Seconds left in the current phase. */
    long left() {
        return Math.max(0, (ends - System.currentTimeMillis()) / 1000);
    }

    /** The coins the user staked on each kind this round. */
    long staked(long userid, int kind) {
        return bets.getOrDefault(userid, Map.of()).getOrDefault(kind, 0L);
    }

    /** Everyone's coins on the kind this round. */
    long total(int kind) {
        long total = 0;
        for (Map<Integer, Long> b : bets.values()) total += b.getOrDefault(kind, 0L);
        return total;
    }

    /** Sends each player on the main socket (or only the user given) the frame made for that player (none if null). */
    void toPlayers(Long userid, Function<User, String> frame) {
        for (WebSocket c : server.getConnections()) {
            Peer p = c.getAttachment();
            if (p == null || p.user == null || !c.isOpen() || p.query.get("game") != null) continue;
            if (userid != null ? p.user.userid != userid : !players.contains(p.user.userid)) continue;
            String f = frame.apply(p.user);
            if (f != null) c.send(f);
        }
    }

    /** Sends a frame to the connection the request came on. */
    static void answer(WebSocket conn, String action, JsonObject data) {
        conn.send(SocketStandIn.frame(action, 0, data, null));
    }

    void stop() {
        if (timer != null) timer.shutdownNow();
    }
}
