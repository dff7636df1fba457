// Stand-in for the app's backend (not reachable here), part 2 of the jobs list: the endpoints of
// the home/search/discovery jobs (search init and query, the app version in the main config) and
// of the coin agents (agent balance, coin transfer), answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.Store;
import standin.Store.Room;
import standin.Store.User;

class HomeAgentRoutes {
    /** Search kinds of api/search/init (SearchFragment: 2 rooms, 3 users). */
    static final int SEARCH_ROOMS = 2, SEARCH_USERS = 3;

    static void add(BackendServer server, Store store) {
        server.routes.put("api/search/init", r -> BackendServer.obj("list", List.of(
                BackendServer.obj("name", "Room", "type", SEARCH_ROOMS), BackendServer.obj("name", "User", "type", SEARCH_USERS))));

        // ids is the keyword: an exact id, or a part of a name.
        server.routes.put("api/search/query", r -> {
            String key = r.need("ids").trim().toLowerCase();
            List<JsonObject> items = new ArrayList<>();
            if (r.i("type") == SEARCH_ROOMS) {
                for (Room room : store.rooms.values()) {
                    if (room.roomid.equals(key) || room.name.toLowerCase().contains(key)) items.add(store.roomItemJson(room, r.user));
                }
            } else {
                for (User u : store.users.values()) {
                    if (u.chatid.equals(key) || String.valueOf(u.userid).equals(key) || u.nickname.toLowerCase().contains(key)) {
                        items.add(BackendServer.obj("userInfo", store.userJson(u)));
                    }
                }
            }
            return BackendServer.obj("pageData", items);
        });

        // The main config also carries the latest app version when one is set (MainPresenter.checkVersion).
        BackendServer.Endpoint conf = server.routes.get("api/himme/conf");
        server.routes.put("api/himme/conf", r -> {
            JsonObject o = conf.answer(r).getAsJsonObject();
            if (store.versionLevel > 0) {
                o.add("version", BackendServer.obj("current", store.versionName, "level", store.versionLevel,
                        "url", store.versionUrl, "desc", store.versionDesc));
            }
            return o;
        });

        server.routes.put("api/agent/rechargeAgency", r -> {
            if (!store.agentCoins.containsKey(r.user.userid)) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not an agent");
            return BackendServer.obj("agentCoins", store.agentCoins.get(r.user.userid), "add", 0, "rule", new JsonArray());
        });

        // The agent's coins move to the user of the chat id.
        server.routes.put("api/agent/postRecharge", r -> {
            Long have = store.agentCoins.get(r.user.userid);
            if (have == null) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not an agent");
            long coins = r.l("coins");
            User to = server.userByAnyId(r.need("chatid"));
            if (coins <= 0) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "wrong amount");
            if (coins > have) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not enough coins");
            store.agentCoins.put(r.user.userid, have - coins);
            to.coins += coins;
            return null;
        });
    }
}
