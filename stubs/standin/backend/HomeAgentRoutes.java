// Stand-in for the app's backend (not reachable here), part 2 of the jobs list: the endpoints of
// the home/search/discovery jobs (search init and query, the app version in the main config) and
// of the coin agents (agent balance, coin transfer, sub-agents), answered from the Store.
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

        // An agent makes the user of the chat id a sub-agent of theirs, with an agent balance of 0.
        server.routes.put("api/agent/addAgent", r -> {
            if (!store.agentCoins.containsKey(r.user.userid)) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not an agent");
            User to = server.userByAnyId(r.need("chatid"));
            if (store.agentCoins.containsKey(to.userid)) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "already an agent");
            store.agentCoins.put(to.userid, 0L);
            store.agentOf.put(to.userid, r.user.userid);
            return BackendServer.obj("userid", to.userid);
        });

        server.routes.put("api/agent/delAgent", r -> {
            long id = r.l("userid");
            if (!Long.valueOf(r.user.userid).equals(store.agentOf.get(id))) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not your agent");
            store.agentOf.remove(id);
            store.agentCoins.remove(id);
            return null;
        });

        // The sub-agents of the agent (AgentHistoryBean rows).
        server.routes.put("api/agent/list", r -> {
            List<JsonObject> items = new ArrayList<>();
            store.agentOf.forEach((id, agent) -> {
                if (agent == r.user.userid) {
                    User u = store.users.get(id);
                    items.add(BackendServer.obj("userid", u.userid, "chatid", u.chatid, "avatar", u.avatar, "nickname", u.nickname,
                            "agentCoins", String.valueOf(store.agentCoins.get(id))));
                }
            });
            return BackendServer.page(items, r.i("page"));
        });
    }
}
