// Stand-in for the main socket's Dragon vs Tiger table (TigerDragonActivity, job 112): one betting
// round kept open (status 0), the stake prices, and each user's stakes on dragon, tie and tiger
// taken from the coins; tigerInit, tigerList and tigerJoin answer with the round's state.
package standin.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.HashMap;
import java.util.Map;

import standin.SocketStandIn;
import standin.Store;
import standin.Store.User;

public class TigerTable {
    /** RetBean types: 1 tiger, 2 tie, 3 dragon. */
    public static final String[] NAMES = {"", "Tiger", "Tie", "Dragon"}, TIMES = {"", "x2", "x8", "x2"};
    public static final String[] PRICES = {"100", "1000"};
    /** Stakes of the round: user -> (type -> coins). */
    public final Map<Long, Map<Integer, Long>> bets = new HashMap<>();
    public int round = 1;

    void action(WebSocket conn, User u, String a, JsonObject d) {
        switch (a) {
            case "tigerInit": {
                JsonObject o = state(u);
                o.add("prices", Store.tree(PRICES));
                o.addProperty("index", 0);
                o.addProperty("pokerDir", "poker");
                JsonObject rule = new JsonObject();
                rule.addProperty("title", "Dragon vs Tiger");
                rule.add("txt", Store.tree(new String[]{"Stake on the higher card"}));
                o.add("rule", rule);
                conn.send(SocketStandIn.frame(a, 0, o, null));
                break;
            }
            case "tigerList":
                conn.send(SocketStandIn.frame(a, 0, state(u), null));
                break;
            case "tigerJoin": {
                int type = d.has("type") ? d.get("type").getAsInt() : 0;
                long value = d.has("value") ? Long.parseLong(d.get("value").getAsString()) : 0;
                if (type < 1 || type > 3 || value <= 0) {
                    conn.send(SocketStandIn.frame(a, 1, null, "bad stake"));
                } else if (u.coins < value) {
                    conn.send(SocketStandIn.frame(a, 1, null, "not enough coins"));
                } else {
                    u.coins -= value;
                    bets.computeIfAbsent(u.userid, k -> new HashMap<>()).merge(type, value, Long::sum);
                    conn.send(SocketStandIn.frame(a, 0, state(u), null));
                }
                break;
            }
            default:
                // tigerLeave: the stakes stay in the round.
        }
    }

    /** TigerDragonListBean of the open round for the user. */
    private JsonObject state(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", u.coins);
        o.addProperty("round", round);
        o.addProperty("status", 0);
        o.addProperty("otime", 30);
        long mine = 0;
        JsonArray list = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            long total = 0;
            for (Map<Integer, Long> b : bets.values()) total += b.getOrDefault(type, 0L);
            long value = bets.getOrDefault(u.userid, Map.of()).getOrDefault(type, 0L);
            mine += value;
            JsonObject ret = new JsonObject();
            ret.addProperty("type", type);
            ret.addProperty("name", NAMES[type]);
            ret.addProperty("times", TIMES[type]);
            ret.addProperty("total", total);
            ret.addProperty("value", value);
            list.add(ret);
        }
        o.add("list", list);
        o.addProperty("total", mine);
        o.add("history", new JsonArray());
        o.add("users", new JsonArray());
        JsonArray brand = new JsonArray();
        for (int type : new int[]{3, 1}) {
            JsonObject card = new JsonObject();
            card.addProperty("type", type);
            card.addProperty("number", 0);
            brand.add(card);
        }
        o.add("brand", brand);
        return o;
    }
}
