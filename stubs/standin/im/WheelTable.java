// Stand-in for the main socket's in-dialog ferris wheel (FerrisWheelDialog, link tg=ferrisWheel):
// wheelInit/List/Join/Leave. Eight seats take stakes; the draw lands on a seat, or on one of the two
// big prizes, which pay every seat of their group (seats 1-4, seats 5-8). The round's state goes out
// as wheelList (status 0 betting, 1 the wheel turning to the drawn seat), each stake as wheelAlter,
// and each bettor's payout as wheelReward.
package standin.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import standin.SocketStandIn;
import standin.Store;
import standin.Store.User;

public class WheelTable extends BetRounds {
    /** The payout of each seat per coin, and the stakes offered. */
    public static final int[] TIMES = {5, 5, 5, 5, 10, 15, 25, 45};
    public static final int[] PRICES = {100, 1000, 10000, 100000};
    /** The big prizes drawn after the seats: 9 pays seats 1-4, 10 pays seats 5-8. */
    public static final int BIG_ONE = 9, BIG_TWO = 10;
    /** How many seats a user may stake on in one round. */
    static final int MAXIMUM = 6;

    WheelTable(SocketStandIn server, Store store, Random random) {
        super(server, store, random, "wheel");
    }

    void action(WebSocket conn, User u, String action, JsonObject data) {
        switch (action) {
            case "wheelInit": {
                join(u);
                JsonObject o = state(u);
                o.add("prices", Store.tree(PRICES));
                o.addProperty("index", 0);
                o.addProperty("maximum", MAXIMUM);
                answer(conn, action, o);
                break;
            }
            case "wheelList":
                answer(conn, action, state(u));
                break;
            case "wheelLeave":
                players.remove(u.userid);
                break;
            case "wheelJoin": {
                int seat = data.has("fruit") ? data.get("fruit").getAsInt() : 0;
                long value = data.has("value") ? data.get("value").getAsLong() : 0;
                boolean seated = bets.getOrDefault(u.userid, Map.of()).containsKey(seat);
                String refused = seat < 1 || seat > TIMES.length ? "bad seat"
                        : !seated && bets.getOrDefault(u.userid, Map.of()).size() >= MAXIMUM ? "too many seats"
                        : stake(u, seat, value);
                if (refused != null) {
                    conn.send(SocketStandIn.frame(action, 1, null, refused));
                    break;
                }
                // Everyone sees the new totals; the others see the chip fly to the seat.
                JsonObject chips = new JsonObject();
                chips.add(String.valueOf(seat), Store.tree(new int[]{Math.max(0, Arrays.binarySearch(PRICES, (int) value))}));
                toPlayers(null, p -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("balance", String.valueOf(p.coins));
                    o.add("list", seats(p));
                    if (p.userid != u.userid) o.add("stake", chips);
                    return SocketStandIn.frame("wheelAlter", 0, o, null);
                });
                break;
            }
        }
    }

    @Override
    int draw() {
        return 1 + random.nextInt(BIG_TWO);
    }

    @Override
    long win(Map<Integer, Long> mine, int result) {
        long win = 0;
        for (Map.Entry<Integer, Long> e : mine.entrySet()) {
            int seat = e.getKey();
            if (seat == result || result == BIG_ONE && group(seat) == 1 || result == BIG_TWO && group(seat) == 2) {
                win += e.getValue() * TIMES[seat - 1];
            }
        }
        return win;
    }

    @Override
    void settled(Map<Long, Long> payouts) {
        toPlayers(null, p -> SocketStandIn.frame("wheelList", 0, state(p), null));
        JsonArray winList = new JsonArray();
        payouts.forEach((userid, win) -> {
            if (win > 0) winList.add(store.userJson(userid));
        });
        payouts.forEach((userid, win) -> toPlayers(userid, p -> {
            JsonObject r = new JsonObject();
            r.addProperty("fruit", winner);
            r.addProperty("otime", left());
            r.addProperty("round", String.valueOf(round));
            r.addProperty("reward", win);
            r.add("winList", winList);
            return SocketStandIn.frame("wheelReward", 0, r, null);
        }));
    }

    @Override
    void opened() {
        toPlayers(null, p -> SocketStandIn.frame("wheelList", 0, state(p), null));
    }

    /** Seats 1-4 are the first big prize's group, 5-8 the second's. */
    private static int group(int seat) {
        return seat <= 4 ? 1 : 2;
    }

    /** WheelInitBean: the phase, seconds left, the drawn seat once drawn, the user's coins and stakes. */
    private JsonObject state(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", betting ? 0 : 1);
        o.addProperty("otime", left());
        o.addProperty("fruit", betting ? 0 : winner);
        o.addProperty("round", String.valueOf(round));
        o.addProperty("balance", String.valueOf(u.coins));
        o.addProperty("profit", String.valueOf(profit.getOrDefault(u.userid, 0L)));
        o.add("history", Store.tree(history));
        o.add("list", seats(u));
        return o;
    }

    /** The eight seats with the user's stakes, then the two big prizes. */
    private JsonArray seats(User u) {
        JsonArray list = new JsonArray();
        for (int seat = 1; seat <= TIMES.length; seat++) {
            JsonObject s = new JsonObject();
            s.addProperty("fruit", seat);
            s.addProperty("ctype", group(seat));
            s.addProperty("value", staked(u.userid, seat));
            s.addProperty("times", "x" + TIMES[seat - 1]);
            list.add(s);
        }
        for (int big = BIG_ONE; big <= BIG_TWO; big++) {
            JsonObject s = new JsonObject();
            s.addProperty("fruit", big);
            s.addProperty("type", big - BIG_ONE + 1);
            list.add(s);
        }
        return list;
    }
}
