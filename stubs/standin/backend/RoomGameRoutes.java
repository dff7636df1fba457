// Stand-in for the backend's endpoints of the room games that play over the room websocket
// (standin.room.RoomGames): the owner's tallies offered and their help (tallyConfig, tallyHelp1/2 of api/himme/info/init), a
// tally's star board (api/himme/rank/data with its tid) and the room's crystal levels
// (api/veroom/crystalInfo). Answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Store;
import standin.backend.BackendServer.ApiError;
import standin.backend.BackendServer.Endpoint;
import standin.room.RoomGames;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

final class RoomGameRoutes {
    /** The names of the tally types 1 and 2. */
    private static final String[] TALLIES = {"Count", "Challenge"};

    private RoomGameRoutes() {
    }

    static void add(BackendServer server, Store store) {
        Endpoint infoInit = server.routes.get("api/himme/info/init");
        server.routes.put("api/himme/info/init", r -> {
            JsonObject o = infoInit.answer(r).getAsJsonObject();
            for (String type : r.str("types").split(",")) {
                type = type.trim();
                if (type.equals("tallyHelp1") || type.equals("tallyHelp2")) {
                    // The seat-star bar's help of a running tally's type (tallyHelp1: the count, tallyHelp2: the challenge).
                    int t = type.equals("tallyHelp1") ? 1 : 2;
                    o.add(type, obj("tle", TALLIES[t - 1], "list", List.of(
                            obj("txt", t == 1 ? "Each seat counts the coins of the gifts it gets" : "Each seat has to get the coins the owner asks for",
                                    "img", store.resUrl + "tally/" + t + ".png"),
                            obj("txt", "Lengths (min): " + Arrays.toString(Store.Tally.MINUTES).replaceAll("[\\[\\]]", "")))));
                }
                if (!type.equals("tallyConfig")) continue;
                // The owner's tallies: 1 counts the gifts the seats get, 2 asks each seat for a need; and their lengths.
                JsonArray times = new JsonArray();
                for (int m : Store.Tally.MINUTES) times.add(obj("name", m + " min", "time", m));
                o.add("tallyConfig", obj("typeConfig", List.of(obj("name", TALLIES[0], "type", 1, "icon", store.resUrl + "tally/1.png"),
                        obj("name", TALLIES[1], "type", 2, "icon", store.resUrl + "tally/2.png")), "timeConfig", times));
            }
            return o;
        });

        // The board of a room tally (mixdata tid, userid): who got the most in it; of one user, who gave them the most.
        Endpoint rank = server.routes.get("api/himme/rank/data");
        server.routes.put("api/himme/rank/data", r -> {
            JsonObject mix = r.mix();
            Store.Tally tally = mix.has("tid") ? store.tallies.get(mix.get("tid").getAsString()) : null;
            if (tally == null) return rank.answer(r);
            long of = mix.has("userid") && !mix.get("userid").getAsString().isEmpty() ? mix.get("userid").getAsLong() : 0;
            Map<Long, Long> sums = new HashMap<>();
            for (long[] g : tally.gifts) if (of == 0 || g[1] == of) sums.merge(of == 0 ? g[1] : g[0], g[2], Long::sum);
            List<Map.Entry<Long, Long>> order = new ArrayList<>(sums.entrySet());
            order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            JsonArray page = new JsonArray();
            for (Map.Entry<Long, Long> e : order) {
                page.add(obj("rank", page.size() + 1, "value", String.valueOf(e.getValue()), "userInfo", store.userJson(e.getKey())));
            }
            long got = 0;
            for (long[] g : tally.gifts) if (g[1] == of) got += g[2];
            return obj("pageData", page, "userData", of == 0 ? null : obj("value", String.valueOf(got), "userInfo", store.userJson(of)));
        });

        // The room's crystal: each level, what it holds and its reward; the level filling now.
        server.routes.put("api/veroom/crystalInfo", r -> {
            String roomid = r.need("roomid");
            if (!store.rooms.containsKey(roomid)) throw new ApiError(CODE_ERROR, "room not found");
            JsonArray list = new JsonArray();
            for (int level = 1; level <= store.crystalMax.length; level++) list.add(RoomGames.crystal(store, roomid, level));
            return obj("list", list, "rule", new JsonArray(), "level", store.crystals.getOrDefault(roomid, new Store.Crystal()).level);
        });
    }
}
