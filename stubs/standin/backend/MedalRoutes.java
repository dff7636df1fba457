// Stand-in for the backend's medal endpoints: the medal chains with each level's progress,
// and claiming the next level once its requirement is reached, answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.Store;
import standin.Store.Medal;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

final class MedalRoutes {
    private MedalRoutes() {
    }

    static void add(BackendServer server, Store store) {
        server.routes.put("api/medal/mlist", r -> {
            List<JsonObject> types = new ArrayList<>();
            for (int cateid : new int[]{1, 2}) {
                JsonArray list = new JsonArray();
                for (Medal m : store.medals.values()) if (m.cateid == cateid) list.add(chain(store, m, r.user));
                types.add(obj("cateid", cateid, "list", list));
            }
            return obj("medalList", types);
        });
        // type: the chain; its next level is claimed when the progress reaches that level's requirement.
        server.routes.put("api/medal/fetchMedal", r -> {
            Medal m = store.medals.get(r.num("type"));
            if (m == null) throw new ApiError(CODE_ERROR, "medal not found");
            String key = r.user.userid + ":" + m.type;
            int level = store.medalLevels.getOrDefault(key, 0);
            if (level >= m.requires.length || store.medalValues.getOrDefault(key, 0L) < m.requires[level]) {
                throw new ApiError(CODE_ERROR, "medal not reached");
            }
            store.medalLevels.put(key, level + 1);
            return obj("refreshMedal", chain(store, m, r.user));
        });
    }

    /** A MedalBean chain: the level shown, whether one can be claimed, and each level as a grade. */
    private static JsonObject chain(Store store, Medal m, User u) {
        String key = u.userid + ":" + m.type;
        int level = store.medalLevels.getOrDefault(key, 0);
        long value = store.medalValues.getOrDefault(key, 0L);
        boolean canFetch = level < m.requires.length && value >= m.requires[level];
        JsonArray grade = new JsonArray();
        for (int i = 1; i <= m.requires.length; i++) {
            grade.add(obj("level", i, "require", m.requires[i - 1], "value", value, "points", m.name + " " + i,
                    "explain", m.name, "isFetch", canFetch && i == level + 1 ? 1 : 0, "barHide", i <= level ? 1 : 0, "repeat", 0,
                    "icon", store.resUrl + "medal/" + m.type + "_" + i + ".png"));
        }
        return obj("type", m.type, "name", m.name, "points", m.name, "level", Math.min(level + 1, m.requires.length),
                "isFetch", canFetch ? 1 : 0, "icon", level == 0 ? "" : store.resUrl + "medal/" + m.type + "_" + level + ".png",
                "value", value, "grade", grade);
    }
}
