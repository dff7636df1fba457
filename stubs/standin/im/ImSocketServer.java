// Stand-in for the app's main IM websocket host (client: im.RtcManager, not reachable here):
// greets each connection with "login", takes "in", "daily", "h" and "ack", pushes global messages
// to a user (push: rewardBox, luckyValue, burstGift...; each carries T.cid and waits for the
// client's ack) and plays the networked fruit machine (fruitInit/Join/List/Leave) and the racing
// game (racingInit/Join/List/Leave) in rounds; a connection made for a ferris wheel (query
// game=ferrisWheel2/3/4) plays that wheel (init/join/list/leave); golden flower (friedInit/Join/
// List/Leave) deals three hands and pays the bets on the best one; Teen Patti (goldenInit/Join/List/
// Leave) deals six hands from one deck the same way, pays the best one's bettors (goldenReward); Dragon vs Tiger rounds
// are played by TigerTable, the in-dialog ferris wheel (wheel*) by WheelTable, the greedy box (box*) by BoxTable. The other
// casino games are answered as not served.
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

/**
 * Answers each main-socket connection with a login frame carrying its userid, then routes its
 * actions: connections whose game query starts with ferrisWheel go to one Wheel per name, tiger,
 * wheel and box actions go to their BetRounds tables, and acks clear cids that push recorded.
 * Fruit, racing, golden flower and Teen Patti each keep their own fields and daemon timer: a
 * betting phase, then a draw or deal under the store lock that pays stakes times the payout and
 * sends state and reward frames. After a show phase the next round clears the bets, or the timer
 * stops once no players remain.
 */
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
    /** Dragon vs Tiger (tigerInit/List/Join/Leave), the in-dialog ferris wheel (wheel*) and the greedy box (box*). */
    public final TigerTable tiger;
    public final WheelTable wheelTable;
    public final BoxTable boxTable;

    /** Payout of each of the 10 cars, and the bet sizes offered. */
    public static final int[] CAR_TIMES = {5, 5, 5, 5, 10, 10, 15, 20, 25, 45};
    public final Set<Long> racingPlayers = new LinkedHashSet<>();
    /** Bets of the current race: user -> (car -> coins). */
    public final Map<Long, Map<Integer, Long>> racingBets = new HashMap<>();
    public final List<Integer> racingHistory = new ArrayList<>();
    public final Map<Long, Long> racingProfit = new HashMap<>();
    public int racingRound = 1, racingStatus, racingWinner;
    public long racingBetMillis = 30_000, racingShowMillis = 6_000;
    private long racingEnds;
    private ScheduledExecutorService racingTimer;
    private ScheduledFuture<?> racingNext;

    /** Golden flower: what a winning hand pays per coin bet, and the names of the hand ranks (low to high). */
    public static final int FRIED_TIMES = 3;
    public static final String[] FRIED_JUDGES = {"High card", "Pair", "Color", "Sequence", "Pure sequence", "Trail"};
    public final Set<Long> friedPlayers = new LinkedHashSet<>();
    /** Bets of the current round: user -> (hand 1-3 -> coins); every chip put on each hand. */
    public final Map<Long, Map<Integer, Long>> friedBets = new HashMap<>();
    public final Map<Integer, List<Long>> friedStakes = new HashMap<>();
    public final List<String> friedHistory = new ArrayList<>();
    /** The three hands dealt (hand -> card -> {color, number}) and each one's rank name. */
    public int[][][] friedDecks = new int[3][3][2];
    public final String[] friedJudge = new String[3];
    public int friedRound = 1, friedStatus, friedWinner;
    public long friedBetMillis = 30_000, friedShowMillis = 6_000;
    private long friedEnds;
    private ScheduledExecutorService friedTimer;
    private ScheduledFuture<?> friedNext;

    /** Teen Patti: six hands dealt from one deck, and what the best one pays per coin bet. */
    public static final int GOLDEN_TIMES = 5;
    public final Set<Long> goldenPlayers = new LinkedHashSet<>();
    /** Bets of the current round: user -> (hand 1-6 -> coins). */
    public final Map<Long, Map<Integer, Long>> goldenBets = new HashMap<>();
    public final List<String[]> goldenHistory = new ArrayList<>();
    public final Map<Long, Long> goldenProfit = new HashMap<>();
    public int[][][] goldenDecks = new int[6][3][2];
    public int goldenRound = 1, goldenStatus, goldenWinner;
    public long goldenBetMillis = 30_000, goldenShowMillis = 6_000;
    private long goldenEnds;
    private ScheduledExecutorService goldenTimer;
    private ScheduledFuture<?> goldenNext;

    /** Payout of each of the 8 ferris-wheel seats. */
    public static final int[] WHEEL_TIMES = {5, 5, 5, 5, 10, 15, 25, 45};
    /** The ferris wheels played, by name (ferrisWheel2...). */
    public final Map<String, Wheel> wheels = new HashMap<>();
    private final Random random;
    private ScheduledExecutorService timer;
    private ScheduledFuture<?> next;

    public ImSocketServer(Store store) {
        this(store, new Random());
    }

    public ImSocketServer(Store store, Random random) {
        super(store);
        this.random = random;
        tiger = new TigerTable(this, store, random);
        wheelTable = new WheelTable(this, store, random);
        boxTable = new BoxTable(this, store, random);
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
    protected void action(WebSocket conn, Peer peer, String action, JsonObject data) {
        long me = peer.user.userid;
        String game = peer.query.get("game");
        if (game != null && game.startsWith("ferrisWheel")) {
            wheels.computeIfAbsent(game, Wheel::new).action(conn, peer, action, data);
            return;
        }
        switch (action) {
            case "in":
                break;
            case "daily":
                peer.daily = num(data, "status");
                break;
            case "ack":
                unacked.remove(str(data, "cid"));
                break;
            case "fruitInit":
                fruitPlayers.add(me);
                startRounds();
                conn.send(frame("fruitInit", 0, fruitInit(peer.user), null));
                break;
            case "fruitList":
                conn.send(frame("fruitList", 0, fruitList(peer.user), null));
                break;
            case "fruitLeave":
                fruitPlayers.remove(me);
                break;
            case "fruitJoin": {
                int fruit = num(data, "fruit");
                long value = num(data, "value");
                if (fruitStatus != 0 || fruit < 1 || fruit > FRUIT_TIMES.length || value <= 0) {
                    conn.send(frame(action, 1, null, "bets are closed"));
                } else if (peer.user.coins < value) {
                    conn.send(frame(action, 1, null, "not enough coins"));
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
                tiger.action(conn, peer.user, action, data);
                break;
            case "wheelInit":
            case "wheelList":
            case "wheelJoin":
            case "wheelLeave":
                wheelTable.action(conn, peer.user, action, data);
                break;
            case "boxInit":
            case "boxList":
            case "boxJoin":
            case "boxLeave":
                boxTable.action(conn, peer.user, action, data);
                break;
            case "friedInit":
                friedPlayers.add(me);
                startFried();
                conn.send(frame("friedInit", 0, friedState(peer.user, 0), null));
                break;
            case "friedList":
                conn.send(frame("friedList", 0, friedState(peer.user, 0), null));
                break;
            case "friedLeave":
                friedPlayers.remove(me);
                break;
            case "friedJoin": {
                int hand = num(data, "bet");
                long value = num(data, "value");
                if (friedStatus != 0 || hand < 1 || hand > 3 || value <= 0) {
                    conn.send(frame(action, 1, null, "bets are closed"));
                } else if (peer.user.coins < value) {
                    conn.send(frame(action, 1, null, "not enough coins"));
                } else {
                    peer.user.coins -= value;
                    friedPlayers.add(me);
                    friedBets.computeIfAbsent(me, k -> new HashMap<>()).merge(hand, value, Long::sum);
                    friedStakes.computeIfAbsent(hand, k -> new ArrayList<>()).add(value);
                    toFriedPlayers("friedJoin", 0);
                }
                break;
            }
            case "goldenInit": {
                goldenPlayers.add(me);
                startGolden();
                JsonObject init = goldenState(peer.user);
                init.addProperty("pokerDir", "teenPatti");
                init.add("prices", Store.tree(FRUIT_PRICES));
                init.addProperty("index", 0);
                conn.send(frame("goldenInit", 0, init, null));
                break;
            }
            case "goldenList":
                conn.send(frame("goldenList", 0, goldenState(peer.user), null));
                break;
            case "goldenLeave":
                goldenPlayers.remove(me);
                break;
            case "goldenJoin": {
                int hand = num(data, "bet");
                long value = num(data, "value");
                if (goldenStatus != 0 || hand < 1 || hand > 6 || value <= 0) {
                    conn.send(frame(action, 1, null, "bets are closed"));
                } else if (peer.user.coins < value) {
                    conn.send(frame(action, 1, null, "not enough coins"));
                } else {
                    peer.user.coins -= value;
                    goldenPlayers.add(me);
                    goldenBets.computeIfAbsent(me, k -> new HashMap<>()).merge(hand, value, Long::sum);
                    toGoldenPlayers("goldenJoin");
                }
                break;
            }
            case "racingInit":
                racingPlayers.add(me);
                startRacing();
                conn.send(frame("racingInit", 0, racingInit(peer.user), null));
                break;
            case "racingList":
                conn.send(frame("racingList", 0, racingState(peer.user), null));
                break;
            case "racingLeave":
                racingPlayers.remove(me);
                break;
            case "racingJoin": {
                int car = num(data, "car");
                long value = num(data, "value");
                if (racingStatus != 0 || car < 1 || car > CAR_TIMES.length || value <= 0) {
                    conn.send(frame(action, 1, null, "bets are closed"));
                } else if (peer.user.coins < value) {
                    conn.send(frame(action, 1, null, "not enough coins"));
                } else {
                    peer.user.coins -= value;
                    racingPlayers.add(me);
                    racingBets.computeIfAbsent(me, k -> new HashMap<>()).merge(car, value, Long::sum);
                    toRacingPlayers("racingJoin");
                }
                break;
            }
            default:
                conn.send(notServed(action));
        }
    }

    @Override
    public void stop(int timeout) throws InterruptedException {
        if (timer != null) timer.shutdownNow();
        if (racingTimer != null) racingTimer.shutdownNow();
        if (friedTimer != null) friedTimer.shutdownNow();
        if (goldenTimer != null) goldenTimer.shutdownNow();
        for (Wheel w : wheels.values()) w.stop();
        tiger.stop();
        wheelTable.stop();
        boxTable.stop();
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
                c.send(frame("fruitList", 0, fruitList(p.user), null));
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

    /** A fruitList frame's data: the app reads it as FruitInitBean and takes its data. */
    private JsonObject fruitList(User u) {
        JsonObject o = new JsonObject();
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

    // ---- racing: a betting phase (status 0), then the race run to the winning car (status 1) ----

    private void startRacing() {
        if (racingTimer == null) {
            racingTimer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread th = new Thread(r, "racing-standin");
                th.setDaemon(true);
                return th;
            });
            scheduleRacing(racingBetMillis, this::finishRacingRound);
        }
    }

    private void scheduleRacing(long millis, Runnable r) {
        racingEnds = System.currentTimeMillis() + millis;
        racingNext = racingTimer.schedule(r, millis, TimeUnit.MILLISECONDS);
    }

    /** Ends the betting phase now: draws the winning car, pays its bettors and shows the race and the reward. */
    public void finishRacingRound() {
        synchronized (store) {
            if (racingStatus != 0) return;
            if (racingNext != null) racingNext.cancel(false);
            racingWinner = 1 + random.nextInt(CAR_TIMES.length);
            racingStatus = 1;
            racingEnds = System.currentTimeMillis() + racingShowMillis;
            racingHistory.add(0, racingWinner);
            if (racingHistory.size() > 10) racingHistory.remove(10);
            JsonArray winList = new JsonArray();
            Map<Long, long[]> results = new HashMap<>();
            for (Map.Entry<Long, Map<Integer, Long>> e : racingBets.entrySet()) {
                long bet = e.getValue().values().stream().mapToLong(Long::longValue).sum();
                long win = e.getValue().getOrDefault(racingWinner, 0L) * CAR_TIMES[racingWinner - 1];
                User u = store.users.get(e.getKey());
                if (u == null) continue;
                u.coins += win;
                results.put(u.userid, new long[]{bet, win});
                racingProfit.put(u.userid, win - bet);
                if (win > 0) {
                    JsonObject w = new JsonObject();
                    w.add("userInfo", store.userJson(u));
                    w.addProperty("reward", String.valueOf(win));
                    winList.add(w);
                }
            }
            toRacingPlayers("racingList");
            for (Map.Entry<Long, long[]> e : results.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("car", String.valueOf(racingWinner));
                r.addProperty("round", String.valueOf(racingRound));
                r.addProperty("otime", racingShowMillis / 1000);
                r.addProperty("bet", e.getValue()[0]);
                r.addProperty("reward", e.getValue()[1]);
                r.add("winList", winList);
                toUser(e.getKey(), frame("racingReward", 0, r, null));
            }
            if (racingTimer != null) scheduleRacing(racingShowMillis, this::newRacingRound);
        }
    }

    private void newRacingRound() {
        synchronized (store) {
            racingRound++;
            racingStatus = 0;
            racingBets.clear();
            if (racingPlayers.isEmpty()) {
                racingTimer.shutdown();
                racingTimer = null;
                return;
            }
            scheduleRacing(racingBetMillis, this::finishRacingRound);
            toRacingPlayers("racingList");
        }
    }

    private void toRacingPlayers(String action) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.user != null && racingPlayers.contains(p.user.userid) && c.isOpen()) {
                c.send(frame(action, 0, racingState(p.user), null));
            }
        }
    }

    /** RacingCarInitBean: the round state with the bet sizes. */
    private JsonObject racingInit(User u) {
        JsonObject o = racingState(u);
        o.add("prices", Store.tree(FRUIT_PRICES));
        o.addProperty("index", 0);
        o.addProperty("iconDir", "racing");
        o.addProperty("avatar", u.avatar);
        return o;
    }

    /** RacingCarListBean: the phase, seconds left, the winning car once drawn, this user's and everyone's bets on each car. */
    private JsonObject racingState(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", racingStatus);
        o.addProperty("round", racingRound);
        o.addProperty("otime", Math.max(0, (racingEnds - System.currentTimeMillis()) / 1000));
        o.addProperty("balance", String.valueOf(u.coins));
        o.addProperty("profit", String.valueOf(racingProfit.getOrDefault(u.userid, 0L)));
        o.addProperty("car", racingStatus == 1 ? racingWinner : 0);
        o.add("history", Store.tree(racingHistory));
        long all = 0, mine = 0;
        JsonArray list = new JsonArray();
        for (int car = 1; car <= CAR_TIMES.length; car++) {
            long total = 0;
            for (Map<Integer, Long> bets : racingBets.values()) total += bets.getOrDefault(car, 0L);
            long value = racingBets.getOrDefault(u.userid, Map.of()).getOrDefault(car, 0L);
            all += total;
            mine += value;
            JsonObject item = new JsonObject();
            item.addProperty("car", car);
            item.addProperty("total", total);
            item.addProperty("value", value);
            item.addProperty("times", String.valueOf(CAR_TIMES[car - 1]));
            list.add(item);
        }
        o.add("list", list);
        o.addProperty("total", String.valueOf(all));
        o.addProperty("value", String.valueOf(mine));
        return o;
    }

    // ---- ferris wheel: a betting phase (status 0), then the wheel turned to the winning seat (status 1) ----

    /** One ferris wheel, played by the connections made for it; its rounds run on BetRounds. */
    public class Wheel extends BetRounds {
        final String name;

        Wheel(String name) {
            super(ImSocketServer.this, ImSocketServer.this.store, ImSocketServer.this.random, name);
            this.name = name;
        }

        void action(WebSocket conn, Peer peer, String action, JsonObject data) {
            long me = peer.user.userid;
            switch (action) {
                case "init":
                    join(peer.user);
                    JsonObject init = state(peer.user);
                    init.add("prices", Store.tree(FRUIT_PRICES));
                    init.addProperty("index", 0);
                    init.addProperty("maximum", FRUIT_PRICES[FRUIT_PRICES.length - 1]);
                    conn.send(frame("init", 0, init, null));
                    break;
                case "list":
                    conn.send(frame("list", 0, state(peer.user), null));
                    break;
                case "leave":
                    players.remove(me);
                    break;
                case "join": {
                    int seat = num(data, "fruit");
                    String refused = seat < 1 || seat > WHEEL_TIMES.length ? "bets are closed" : stake(peer.user, seat, num(data, "value"));
                    if (refused != null) {
                        conn.send(frame(action, 1, null, refused));
                    } else {
                        toPlayers("list", null);
                    }
                    break;
                }
                default:
                    conn.send(notServed(action));
            }
        }

        @Override
        int draw() {
            return 1 + random.nextInt(WHEEL_TIMES.length);
        }

        @Override
        long win(Map<Integer, Long> mine, int result) {
            return mine.getOrDefault(result, 0L) * WHEEL_TIMES[result - 1];
        }

        /** The wheel turns to the drawn seat; each bettor is shown the reward, with the seat's winners. */
        @Override
        void settled(Map<Long, Long> payouts) {
            JsonArray winList = new JsonArray();
            for (Long id : bets.keySet()) {
                Long win = payouts.get(id);
                if (win == null || win <= 0) continue;
                JsonObject w = new JsonObject();
                w.add("userInfo", store.userJson(id));
                w.addProperty("reward", String.valueOf(win));
                winList.add(w);
            }
            toPlayers("list", null);
            for (Map.Entry<Long, Long> e : payouts.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("fruit", winner);
                r.addProperty("round", String.valueOf(round));
                r.addProperty("otime", showMillis / 1000);
                r.addProperty("reward", e.getValue());
                r.add("winList", winList);
                toPlayers("reward", e.getKey(), r);
            }
        }

        @Override
        void opened() {
            toPlayers("list", null);
        }

        /** Sends the round state (or the data given) to this wheel's connections of every player, or of one user. */
        private void toPlayers(String action, Long userid, JsonObject... data) {
            for (WebSocket c : getConnections()) {
                Peer p = c.getAttachment();
                if (p == null || p.user == null || !c.isOpen() || !name.equals(p.query.get("game"))) continue;
                if (userid != null ? p.user.userid != userid : !players.contains(p.user.userid)) continue;
                c.send(frame(action, 0, data.length > 0 ? data[0] : state(p.user), null));
            }
        }

        /** GameListBean: the phase, seconds left, the winning seat once drawn, this user's bets on each seat. */
        private JsonObject state(User u) {
            JsonObject o = new JsonObject();
            o.addProperty("status", betting ? 0 : 1);
            o.addProperty("round", String.valueOf(round));
            o.addProperty("otime", left());
            o.addProperty("balance", String.valueOf(u.coins));
            o.addProperty("profit", String.valueOf(profit.getOrDefault(u.userid, 0L)));
            o.addProperty("fruit", betting ? 0 : winner);
            o.add("history", Store.tree(history));
            JsonArray list = new JsonArray();
            for (int seat = 1; seat <= WHEEL_TIMES.length; seat++) {
                JsonObject item = new JsonObject();
                item.addProperty("fruit", seat);
                item.addProperty("value", bets.getOrDefault(u.userid, Map.of()).getOrDefault(seat, 0L));
                item.addProperty("times", "x" + WHEEL_TIMES[seat - 1]);
                list.add(item);
            }
            o.add("list", list);
            return o;
        }
    }

    // ---- golden flower: a betting phase on hands A-C (status 0), then the three hands shown and judged (status 1) ----

    private void startFried() {
        if (friedTimer == null) {
            friedTimer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread th = new Thread(r, "fried-standin");
                th.setDaemon(true);
                return th;
            });
            scheduleFried(friedBetMillis, this::finishFriedRound);
        }
    }

    private void scheduleFried(long millis, Runnable r) {
        friedEnds = System.currentTimeMillis() + millis;
        friedNext = friedTimer.schedule(r, millis, TimeUnit.MILLISECONDS);
    }

    /** Ends the betting phase now: deals three hands from one deck, judges them and pays the bets on the best. */
    public void finishFriedRound() {
        synchronized (store) {
            if (friedStatus != 0) return;
            if (friedNext != null) friedNext.cancel(false);
            int best = deal(friedDecks);
            for (int h = 0; h < 3; h++) friedJudge[h] = FRIED_JUDGES[(int) (handScore(friedDecks[h]) / (15 * 15 * 15))];
            friedWinner = best;
            friedStatus = 1;
            friedEnds = System.currentTimeMillis() + friedShowMillis;
            friedHistory.add(0, String.valueOf(best));
            if (friedHistory.size() > 10) friedHistory.remove(10);
            for (Map.Entry<Long, Map<Integer, Long>> e : friedBets.entrySet()) {
                User u = store.users.get(e.getKey());
                if (u != null) u.coins += e.getValue().getOrDefault(best, 0L) * FRIED_TIMES;
            }
            toFriedPlayers("friedList", 1);
            if (friedTimer != null) scheduleFried(friedShowMillis, this::newFriedRound);
        }
    }

    private void newFriedRound() {
        synchronized (store) {
            friedRound++;
            friedStatus = 0;
            friedBets.clear();
            friedStakes.clear();
            if (friedPlayers.isEmpty()) {
                friedTimer.shutdown();
                friedTimer = null;
                return;
            }
            scheduleFried(friedBetMillis, this::finishFriedRound);
            toFriedPlayers("friedList", 1);
        }
    }

    /** Deals the hands given from one shuffled deck; returns the best one (1-based). */
    private int deal(int[][][] hands) {
        List<int[]> deck = new ArrayList<>();
        for (int color = 1; color <= 4; color++) for (int number = 1; number <= 13; number++) deck.add(new int[]{color, number});
        java.util.Collections.shuffle(deck, random);
        int best = 0;
        long bestScore = -1;
        for (int h = 0; h < hands.length; h++) {
            for (int c = 0; c < 3; c++) hands[h][c] = deck.get(h * 3 + c);
            long score = handScore(hands[h]);
            if (score > bestScore) {
                bestScore = score;
                best = h + 1;
            }
        }
        return best;
    }

    /** Teen-patti order: trail, pure sequence, sequence, color, pair, high card; then the ranks (ace high). */
    static long handScore(int[][] hand) {
        int[] r = new int[3];
        for (int i = 0; i < 3; i++) r[i] = hand[i][1] == 1 ? 14 : hand[i][1];
        java.util.Arrays.sort(r);
        int hi = r[2], mid = r[1], lo = r[0];
        boolean color = hand[0][0] == hand[1][0] && hand[1][0] == hand[2][0];
        boolean seq = hi - mid == 1 && mid - lo == 1 || hi == 14 && mid == 3 && lo == 2;
        int cat;
        if (hi == lo) cat = 5;
        else if (seq) cat = color ? 4 : 3;
        else if (color) cat = 2;
        else if (hi == mid || mid == lo) {
            cat = 1;
            if (mid == lo) {
                lo = hi;
                hi = mid;
            }
        } else cat = 0;
        return ((cat * 15L + hi) * 15 + mid) * 15 + lo;
    }

    private void toFriedPlayers(String action, int animate) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.user != null && friedPlayers.contains(p.user.userid) && c.isOpen()) {
                c.send(frame(action, 0, friedState(p.user, animate), null));
            }
        }
    }

    /** FriedInitBean: the phase, the hands (face down while betting), each hand's bets and this user's. */
    private JsonObject friedState(User u, int animate) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", String.valueOf(u.coins));
        o.addProperty("index", 0);
        o.add("prices", Store.tree(FRUIT_PRICES));
        o.addProperty("status", friedStatus);
        o.addProperty("bet", friedStatus == 1 ? friedWinner : 0);
        o.addProperty("otime", Math.max(0, (friedEnds - System.currentTimeMillis()) / 1000));
        o.addProperty("animate", animate);
        o.add("history", Store.tree(friedHistory));
        JsonArray list = new JsonArray(), brand = new JsonArray();
        for (int h = 1; h <= 3; h++) {
            long total = 0;
            for (Map<Integer, Long> bets : friedBets.values()) total += bets.getOrDefault(h, 0L);
            long mine = friedBets.getOrDefault(u.userid, Map.of()).getOrDefault(h, 0L);
            JsonObject item = new JsonObject();
            item.addProperty("bet", h);
            item.addProperty("total", total);
            item.addProperty("value", mine);
            item.add("stake", Store.tree(friedStakes.getOrDefault(h, List.of())));
            item.addProperty("times", FRIED_TIMES);
            item.addProperty("reward", String.valueOf(friedStatus == 1 && h == friedWinner ? mine * FRIED_TIMES : 0));
            list.add(item);
            JsonArray deck = new JsonArray();
            for (int[] card : friedDecks[h - 1]) {
                JsonObject pc = new JsonObject();
                pc.addProperty("color", friedStatus == 1 ? card[0] : 0);
                pc.addProperty("number", friedStatus == 1 ? card[1] : 0);
                deck.add(pc);
            }
            JsonObject b = new JsonObject();
            b.addProperty("bet", h);
            b.addProperty("name", String.valueOf((char) ('A' + h - 1)));
            b.add("deck", deck);
            b.addProperty("judge", friedStatus == 1 ? friedJudge[h - 1] : "");
            brand.add(b);
        }
        o.add("list", list);
        o.add("brand", brand);
        return o;
    }

    // ---- Teen Patti: a betting phase on hands 1-6 (status 0), then the six hands shown and the best paid (status 1) ----

    private void startGolden() {
        if (goldenTimer == null) {
            goldenTimer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread th = new Thread(r, "golden-standin");
                th.setDaemon(true);
                return th;
            });
            scheduleGolden(goldenBetMillis, this::finishGoldenRound);
        }
    }

    private void scheduleGolden(long millis, Runnable r) {
        goldenEnds = System.currentTimeMillis() + millis;
        goldenNext = goldenTimer.schedule(r, millis, TimeUnit.MILLISECONDS);
    }

    /** Ends the betting phase now: deals six hands from one deck, pays the bets on the best and shows each bettor the result. */
    public void finishGoldenRound() {
        synchronized (store) {
            if (goldenStatus != 0) return;
            if (goldenNext != null) goldenNext.cancel(false);
            goldenWinner = deal(goldenDecks);
            goldenStatus = 1;
            goldenEnds = System.currentTimeMillis() + goldenShowMillis;
            goldenHistory.add(0, cards(goldenDecks[goldenWinner - 1]));
            if (goldenHistory.size() > 10) goldenHistory.remove(10);
            JsonArray winList = new JsonArray();
            Map<Long, Long> rewards = new HashMap<>();
            for (Map.Entry<Long, Map<Integer, Long>> e : goldenBets.entrySet()) {
                long bet = e.getValue().values().stream().mapToLong(Long::longValue).sum();
                long win = e.getValue().getOrDefault(goldenWinner, 0L) * GOLDEN_TIMES;
                User u = store.users.get(e.getKey());
                if (u == null) continue;
                u.coins += win;
                rewards.put(u.userid, win);
                goldenProfit.put(u.userid, win - bet);
                if (win > 0) {
                    JsonObject w = new JsonObject();
                    w.add("userInfo", store.userJson(u));
                    w.addProperty("reward", String.valueOf(win));
                    winList.add(w);
                }
            }
            toGoldenPlayers("goldenList");
            for (Map.Entry<Long, Long> e : rewards.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("bet", goldenWinner);
                r.addProperty("round", String.valueOf(goldenRound));
                r.addProperty("otime", goldenShowMillis / 1000);
                r.addProperty("reward", e.getValue());
                r.add("deck", Store.tree(cards(goldenDecks[goldenWinner - 1])));
                r.add("winList", winList);
                toUser(e.getKey(), frame("goldenReward", 0, r, null));
            }
            if (goldenTimer != null) scheduleGolden(goldenShowMillis, this::newGoldenRound);
        }
    }

    private void newGoldenRound() {
        synchronized (store) {
            goldenRound++;
            goldenStatus = 0;
            goldenBets.clear();
            if (goldenPlayers.isEmpty()) {
                goldenTimer.shutdown();
                goldenTimer = null;
                return;
            }
            scheduleGolden(goldenBetMillis, this::finishGoldenRound);
            toGoldenPlayers("goldenList");
        }
    }

    /** A hand's card names (color_number), as the app loads them from its poker resources. */
    private static String[] cards(int[][] hand) {
        String[] names = new String[hand.length];
        for (int i = 0; i < hand.length; i++) names[i] = hand[i][0] + "_" + hand[i][1];
        return names;
    }

    private void toGoldenPlayers(String action) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.user != null && goldenPlayers.contains(p.user.userid) && c.isOpen()) {
                c.send(frame(action, 0, goldenState(p.user), null));
            }
        }
    }

    /** GoldenListBean: the phase, seconds left, each hand's bets (and cards once shown), the best hand once dealt. */
    private JsonObject goldenState(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", goldenStatus);
        o.addProperty("round", goldenRound);
        o.addProperty("otime", Math.max(0, (goldenEnds - System.currentTimeMillis()) / 1000));
        o.addProperty("balance", String.valueOf(u.coins));
        o.addProperty("profit", String.valueOf(goldenProfit.getOrDefault(u.userid, 0L)));
        o.addProperty("bet", goldenStatus == 1 ? goldenWinner : 0);
        if (goldenStatus == 1) o.add("deck", Store.tree(cards(goldenDecks[goldenWinner - 1])));
        o.add("history", Store.tree(goldenHistory));
        JsonArray list = new JsonArray();
        for (int h = 1; h <= 6; h++) {
            long total = 0;
            for (Map<Integer, Long> bets : goldenBets.values()) total += bets.getOrDefault(h, 0L);
            JsonObject item = new JsonObject();
            item.addProperty("bet", h);
            item.addProperty("total", String.valueOf(total));
            item.addProperty("value", goldenBets.getOrDefault(u.userid, Map.of()).getOrDefault(h, 0L));
            item.addProperty("times", String.valueOf(GOLDEN_TIMES));
            if (goldenStatus == 1) item.add("deck", Store.tree(cards(goldenDecks[h - 1])));
            list.add(item);
        }
        o.add("list", list);
        return o;
    }
}
