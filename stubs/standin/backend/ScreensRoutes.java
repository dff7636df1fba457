// Stand-in for the backend's endpoints of the screens written for the build: the country
// list of SelectCountryActivity (api/country), the wealth and charm levels of LevelActivity
// (api/level/detail, from the coins spent and stars received) and of NewLevelActivity (api/level/grade, both together), the lucky-draw board whose record
// button opens GameRecordActivity (api/luckyDraw/init), the game record lists (api/himme/plist
// modules *Record, from Store.gameRecords) and the agent balance of HwAgentActivity's package list.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;
import standin.Store.User;
import standin.backend.BackendServer.Endpoint;

import static standin.backend.BackendServer.obj;

final class ScreensRoutes {
    static final Map<String, String> NAMES = Map.of("US", "United States", "IN", "India", "EG", "Egypt", "SA", "Saudi Arabia");
    /** The agent package list of PurchaseResult. */
    private static final int AGENT_LIST = 2;

    private ScreensRoutes() {
    }

    static void add(BackendServer server, Store store) {
        // RegionResult: every country, and the first two as the hot ones.
        server.routes.put("api/country", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String c : store.countries) {
                list.add(obj("country", c, "name", NAMES.getOrDefault(c, c), "img", store.resUrl + "country/" + c + ".png"));
            }
            return obj("list", list, "hots", list.subList(0, Math.min(2, list.size())));
        });

        // LevelResult: wealth grows with the coins spent, charm with the stars received.
        server.routes.put("api/level/detail", r -> {
            long[] figures = store.levelFigures(r.user.userid);
            return obj("wealth", level(store, r.user, figures[0], "Spend coins"), "charm", level(store, r.user, figures[1], "Receive gifts"));
        });
        // NewLevelActivity's LevelItemBean (api/level/grade): the coins spent and the stars received make one experience.
        server.routes.put("api/level/grade", r -> {
            long[] figures = store.levelFigures(r.user.userid);
            return level(store, r.user, figures[0] + figures[1], "Spend coins, receive gifts");
        });

        // LuckyDrawInfoResult of the wheel of the type asked (1 the platform's, 2 the room tasks'), at its price in the Store.
        server.routes.put("api/luckyDraw/init", r -> {
            JsonArray items = new JsonArray();
            for (int i = 1; i <= 8; i++) items.add(obj("itemsid", String.valueOf(i), "value", i * 10 + " coins", "icon", store.resUrl + "draw/" + i + ".png"));
            return obj("items", items, "drawNumConfig", List.of(obj("count", "1", "price", String.valueOf(store.drawPrices.get(r.num("type"))), "type", r.num("type"), "name", "x1", "ctype", 1)),
                    "rule", new String[]{"Draw rule"}, "drawHistory", new JsonArray(), "coins", String.valueOf(r.user.coins),
                    "rank", obj("board", new JsonArray()));
        });

        Endpoint plist = server.routes.get("api/himme/plist");
        server.routes.put("api/himme/plist", r -> {
            if (!r.str("module").endsWith("Record")) return plist.answer(r);
            List<JsonObject> items = store.gameRecords.getOrDefault(r.user.userid + ":" + r.str("module"), new ArrayList<>());
            return BackendServer.page(items, r.num("page"));
        });

        // The agent packages are bought into the agent balance, which the list shows.
        Endpoint payments = server.routes.get("api/payment/list");
        server.routes.put("api/payment/list", r -> {
            JsonObject o = payments.answer(r).getAsJsonObject();
            if (r.num("type") == AGENT_LIST) o.addProperty("balance", String.valueOf(store.agentCoins.getOrDefault(r.user.userid, 0L)));
            return o;
        });
    }

    /** A LevelItemBean: the level reached with the experience, the rest to the next level, the rewards and badges of the levels reached, how to rise. */
    private static JsonObject level(Store store, User u, long experience, String how) {
        List<String[]> levels = store.levels;
        int level = store.levelOf(experience);
        long next = Long.parseLong(levels.get(Math.min(level + 1, levels.size() - 1))[0]);
        JsonArray rewards = new JsonArray(), badges = new JsonArray();
        for (int n = 1; n <= level; n++) {
            rewards.add(obj("level", n, "img", store.resUrl + "level/reward" + n + ".png", "tle", levels.get(n)[1], "txt", "Lv" + n));
            badges.add(obj("level", n, "img", store.resUrl + "level/badge" + n + ".png", "tle", levels.get(n)[2]));
        }
        return obj("userInfo", store.userJson(u), "experienceInfo", obj("level", level, "experience", experience, "nextExperience", next),
                "levelUp", List.of(obj("img", "", "tle", levels.get(level)[3], "txt", how)), "levelReward", rewards, "badgeList", badges);
    }
}
