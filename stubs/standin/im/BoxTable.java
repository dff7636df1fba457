// Stand-in for the main socket's greedy box game (GreedyBoxDialog, link tg=greedyBox):
// boxInit/List/Join/Leave. Eight boxes take stakes; the draw lands on a box, or on the bird or the
// chicken, which pay every box of their group (boxes 1-4, boxes 5-8). The round's state goes out as
// boxList (status 0 taking stakes, 1 the ring turning to the drawn box), each stake as boxAlter, and
// each bettor's payout as boxReward.
package standin.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.Map;
import java.util.Random;

import standin.SocketStandIn;
import standin.Store;
import standin.Store.User;

public class BoxTable extends BetRounds {
    /** The payout of each box per coin, and the stakes offered. */
    public static final int[] TIMES = {5, 5, 5, 5, 10, 15, 25, 45};
    public static final int[] PRICES = {100, 1000, 10000, 100000};
    /** Drawn after the boxes: the bird pays boxes 1-4, the chicken boxes 5-8. */
    public static final int BIRD = 9, CHICKEN = 10;

    BoxTable(SocketStandIn server, Store store, Random random) {
        super(server, store, random, "box");
    }

    void action(WebSocket conn, User u, String action, JsonObject data) {
        switch (action) {
            case "boxInit": {
                join(u);
                JsonObject o = state(u);
                o.add("prices", Store.tree(PRICES));
                o.addProperty("index", 0);
                o.addProperty("boxDir", "greedyBox");
                answer(conn, action, o);
                break;
            }
            case "boxList":
                answer(conn, action, state(u));
                break;
            case "boxLeave":
                players.remove(u.userid);
                break;
            case "boxJoin": {
                int box = data.has("box") ? data.get("box").getAsInt() : 0;
                long value = data.has("value") ? data.get("value").getAsLong() : 0;
                String refused = box < 1 || box > TIMES.length ? "bad box" : stake(u, box, value);
                if (refused != null) {
                    conn.send(SocketStandIn.frame(action, 1, null, refused));
                    break;
                }
                toPlayers(null, p -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("balance", String.valueOf(p.coins));
                    o.add("list", boxes(p));
                    return SocketStandIn.frame("boxAlter", 0, o, null);
                });
                break;
            }
        }
    }

    @Override
    int draw() {
        return 1 + random.nextInt(CHICKEN);
    }

    @Override
    long win(Map<Integer, Long> mine, int result) {
        long win = 0;
        for (Map.Entry<Integer, Long> e : mine.entrySet()) {
            int box = e.getKey();
            if (box == result || result == BIRD && group(box) == 1 || result == CHICKEN && group(box) == 2) {
                win += e.getValue() * TIMES[box - 1];
            }
        }
        return win;
    }

    @Override
    void settled(Map<Long, Long> payouts) {
        toPlayers(null, p -> SocketStandIn.frame("boxList", 0, state(p), null));
        JsonArray winList = new JsonArray();
        payouts.entrySet().stream().filter(e -> e.getValue() > 0).sorted((x, y) -> Long.compare(y.getValue(), x.getValue()))
                .forEach(e -> {
                    JsonObject w = new JsonObject();
                    w.add("userInfo", store.userJson(e.getKey()));
                    w.addProperty("reward", String.valueOf(e.getValue()));
                    winList.add(w);
                });
        payouts.forEach((userid, win) -> toPlayers(userid, p -> {
            JsonObject r = new JsonObject();
            r.addProperty("box", winner);
            r.addProperty("round", String.valueOf(round));
            r.addProperty("otime", left());
            r.addProperty("reward", win);
            r.add("winList", winList);
            return SocketStandIn.frame("boxReward", 0, r, null);
        }));
    }

    @Override
    void opened() {
        toPlayers(null, p -> SocketStandIn.frame("boxList", 0, state(p), null));
    }

    /** Boxes 1-4 are the bird's group, 5-8 the chicken's. */
    private static int group(int box) {
        return box <= 4 ? 1 : 2;
    }

    /** RacingCarListBean: the phase, seconds left, the drawn box once drawn, the user's coins and stakes. */
    private JsonObject state(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", betting ? 0 : 1);
        o.addProperty("otime", left());
        o.addProperty("box", betting ? 0 : winner);
        o.addProperty("round", round);
        o.addProperty("balance", String.valueOf(u.coins));
        o.addProperty("profit", String.valueOf(profit.getOrDefault(u.userid, 0L)));
        o.add("history", Store.tree(history));
        o.add("list", boxes(u));
        return o;
    }

    /** The eight boxes with the user's stakes, then the bird and the chicken. */
    private JsonArray boxes(User u) {
        JsonArray list = new JsonArray();
        for (int box = 1; box <= TIMES.length; box++) {
            JsonObject b = new JsonObject();
            b.addProperty("box", box);
            b.addProperty("ctype", group(box));
            b.addProperty("value", staked(u.userid, box));
            b.addProperty("times", String.valueOf(TIMES[box - 1]));
            list.add(b);
        }
        for (int big = BIRD; big <= CHICKEN; big++) {
            JsonObject b = new JsonObject();
            b.addProperty("box", big);
            b.addProperty("type", big - BIRD + 1);
            list.add(b);
        }
        return list;
    }
}
