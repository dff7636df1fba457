// Stand-in for the main socket's Dragon vs Tiger table (TigerDragonActivity): rounds of
// stakes on dragon, tie and tiger taken from the coins (status 0); then a card is dealt to dragon
// and to tiger, the higher one wins (equal cards: tie), the stakes on the result are paid at their
// times, each bettor's round goes to the records (Store.gameRecords "<userid>:dragonTigerRecord"),
// and the players see the cards and the winners (status 1) until the next round. tigerInit,
// tigerList and tigerJoin answer with the round's state.
package standin.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import standin.SocketStandIn;
import standin.Store;
import standin.Store.User;

public class TigerTable extends BetRounds {
    /** RetBean types: 1 tiger, 2 tie, 3 dragon. */
    public static final int TIGER = 1, TIE = 2, DRAGON = 3;
    public static final String[] NAMES = {"", "Tiger", "Tie", "Dragon"}, TIMES = {"", "x2", "x8", "x2"};
    public static final String[] PRICES = {"100", "1000"};
    /** The cards of the last deal: {number 1-13, color 1-4} of dragon and of tiger. */
    public int[] dragonCard = new int[2], tigerCard = new int[2];

    TigerTable(SocketStandIn server, Store store, Random random) {
        super(server, store, random, "tiger");
    }

    void action(WebSocket conn, User u, String action, JsonObject data) {
        switch (action) {
            case "tigerInit": {
                join(u);
                JsonObject o = state(u);
                o.add("prices", Store.tree(PRICES));
                o.addProperty("index", 0);
                o.addProperty("pokerDir", "poker");
                JsonObject rule = new JsonObject();
                rule.addProperty("title", "Dragon vs Tiger");
                rule.add("txt", Store.tree(new String[]{"Stake on the higher card"}));
                o.add("rule", rule);
                conn.send(SocketStandIn.frame(action, 0, o, null));
                break;
            }
            case "tigerList":
                conn.send(SocketStandIn.frame(action, 0, state(u), null));
                break;
            case "tigerJoin": {
                int type = data.has("type") ? data.get("type").getAsInt() : 0;
                long value = data.has("value") ? Long.parseLong(data.get("value").getAsString()) : 0;
                String refused = type < TIGER || type > DRAGON ? "bad stake" : stake(u, type, value);
                if (refused != null) {
                    conn.send(SocketStandIn.frame(action, 1, null, refused));
                } else {
                    conn.send(SocketStandIn.frame(action, 0, state(u), null));
                    toPlayers(null, p -> p.userid == u.userid ? null : SocketStandIn.frame("tigerList", 0, state(p), null));
                }
                break;
            }
            default:
                // tigerLeave: the user gets no more rounds; the stakes stay in the round.
                players.remove(u.userid);
        }
    }

    @Override
    int draw() {
        dragonCard = new int[]{1 + random.nextInt(13), 1 + random.nextInt(4)};
        tigerCard = new int[]{1 + random.nextInt(13), 1 + random.nextInt(4)};
        return dragonCard[0] > tigerCard[0] ? DRAGON : dragonCard[0] < tigerCard[0] ? TIGER : TIE;
    }

    @Override
    long win(Map<Integer, Long> mine, int result) {
        return mine.getOrDefault(result, 0L) * Long.parseLong(TIMES[result].substring(1));
    }

    @Override
    void settled(Map<Long, Long> payouts) {
        payouts.forEach((userid, win) -> {
            JsonObject record = new JsonObject();
            record.addProperty("value", "Dragon " + dragonCard[0] + " : Tiger " + tigerCard[0]);
            record.addProperty("type", winner);
            record.addProperty("reward", win);
            record.addProperty("time", System.currentTimeMillis() / 1000);
            JsonArray mine = new JsonArray();
            for (int type : bets.get(userid).keySet()) {
                JsonObject bet = new JsonObject();
                bet.addProperty("type", type);
                mine.add(bet);
            }
            record.add("mine", mine);
            store.gameRecords.computeIfAbsent(userid + ":dragonTigerRecord", k -> new ArrayList<>()).add(0, record);
        });
        opened();
    }

    @Override
    void opened() {
        toPlayers(null, p -> SocketStandIn.frame("tigerList", 0, state(p), null));
    }

    /** TigerDragonListBean of the round for the user; once dealt, the cards, the winners and the user's result. */
    private JsonObject state(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", u.coins);
        o.addProperty("round", round);
        o.addProperty("status", betting ? 0 : 1);
        o.addProperty("otime", left());
        long mine = 0;
        JsonArray list = new JsonArray();
        for (int type = TIGER; type <= DRAGON; type++) {
            long value = staked(u.userid, type);
            mine += value;
            JsonObject ret = new JsonObject();
            ret.addProperty("type", type);
            ret.addProperty("name", NAMES[type]);
            ret.addProperty("times", TIMES[type]);
            ret.addProperty("total", total(type));
            ret.addProperty("value", value);
            list.add(ret);
        }
        o.add("list", list);
        o.addProperty("total", mine);
        o.add("history", Store.tree(history));
        JsonArray users = new JsonArray();
        for (long id : players) {
            User p = store.users.get(id);
            if (p != null) users.add(p.avatar);
        }
        o.add("users", users);
        JsonArray brand = new JsonArray();
        for (int type : new int[]{DRAGON, TIGER}) {
            int[] card = type == DRAGON ? dragonCard : tigerCard;
            JsonObject c = new JsonObject();
            c.addProperty("type", type);
            c.addProperty("number", betting ? 0 : card[0]);
            c.addProperty("color", betting ? 0 : card[1]);
            brand.add(c);
        }
        o.add("brand", brand);
        if (!betting) {
            o.addProperty("type", winner);
            o.addProperty("value", bets.containsKey(u.userid) ? rewards.get(u.userid) : 0L);
            JsonArray winList = new JsonArray();
            rewards.entrySet().stream().filter(e -> e.getValue() > 0 && bets.containsKey(e.getKey()))
                    .sorted((x, y) -> Long.compare(y.getValue(), x.getValue())).limit(3)
                    .forEach(e -> winList.add(win(e.getKey(), e.getValue(), null)));
            o.add("winList", winList);
            if (bets.containsKey(u.userid)) o.add("userData", win(u.userid, rewards.get(u.userid), mine));
        }
        return o;
    }

    /** A WinBean: the user, the coins won and (for the user's own result) the coins staked. */
    private JsonObject win(long userid, long reward, Long staked) {
        JsonObject w = new JsonObject();
        w.add("userInfo", store.userJson(userid));
        w.addProperty("reward", String.valueOf(reward));
        if (staked != null) w.addProperty("num", String.valueOf(staked));
        return w;
    }
}
