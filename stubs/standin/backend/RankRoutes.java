// Stand-in for the backend's leaderboards: the board config in the main config and the
// wealth (coins spent) and charm (stars received) boards of the day or the week, summed from the
// Store's bills.
package standin.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Store;
import standin.backend.BackendServer.Endpoint;

import static standin.backend.BackendServer.obj;

final class RankRoutes {
    /** Board types: 1 wealth, 2 charm; periods (ctype): 1 day, 2 week. */
    static final int WEALTH = 1, CHARM = 2, DAY = 1;

    private RankRoutes() {
    }

    static void add(BackendServer server, Store store) {
        Endpoint conf = server.routes.get("api/himme/conf");
        server.routes.put("api/himme/conf", r -> {
            JsonObject o = conf.answer(r).getAsJsonObject();
            List<JsonObject> periods = List.of(obj("name", "Daily", "ctype", 1), obj("name", "Weekly", "ctype", 2));
            o.add("rankConfig", Store.tree(List.of(obj("position", 1, "title", "Rank", "index", WEALTH, "items", List.of(
                    obj("type", WEALTH, "typeName", "Wealth", "index", DAY, "ctypes", periods),
                    obj("type", CHARM, "typeName", "Charm", "index", DAY, "ctypes", periods))))));
            return o;
        });

        server.routes.put("api/himme/rank/data", r -> {
            String since = LocalDate.now().minusDays(r.num("ctype") == DAY ? 0 : 6).toString();
            Map<Long, Long> sums = new HashMap<>();
            for (Store.Bill b : store.bills) {
                boolean counts = r.num("type") == CHARM ? b.kind == 1 && b.type == 1 : b.kind == 2 && b.type == 2;
                if (counts && b.at.substring(0, 10).compareTo(since) >= 0) sums.merge(b.userid, b.num, Long::sum);
            }
            List<Map.Entry<Long, Long>> order = new ArrayList<>(sums.entrySet());
            order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<JsonObject> page = new ArrayList<>();
            for (Map.Entry<Long, Long> e : order) {
                if (store.users.containsKey(e.getKey())) {
                    page.add(obj("rank", page.size() + 1, "value", String.valueOf(e.getValue()), "userInfo", store.userJson(e.getKey())));
                }
            }
            return obj("pageData", page, "isClub", 0);
        });
    }
}
