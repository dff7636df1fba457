// Stand-in for the backend's room-event endpoints (jobs 87-89): the event lists (all, subscribed, the
// user's own by status), subscribing, the user in the main config, the publish form's config, creating/editing/deleting an event,
// its detail and subscribers, and giving its rewards to the winners, answered from Store.roomEvents.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import standin.Store;
import standin.Store.RoomEvent;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

final class EventRoutes {
    /** The list actions: 1 every event, 2 the ones the user subscribed to, 3-5 the user's own coming, running, ended. */
    private static final int ALL = 1, SUBSCRIBED = 2, MINE_COMING = 3;

    private EventRoutes() {
    }

    static void add(BackendServer server, Store store) {
        // The main config also carries the user as a ListItemBean (AppConfigResult.userInfo): the publish form names them its owner.
        BackendServer.Endpoint conf = server.routes.get("api/himme/conf");
        server.routes.put("api/himme/conf", r -> {
            JsonObject o = conf.answer(r).getAsJsonObject();
            o.add("userInfo", obj("userInfo", store.userJson(r.user)));
            return o;
        });
        // RoomActListResult: one page holds every event of the action.
        server.routes.put("api/veroom/new-activity/list", r -> {
            JsonArray list = new JsonArray();
            int action = r.i("action");
            if (r.i("page") <= 1) {
                for (RoomEvent e : store.roomEvents.values()) {
                    boolean in = action == ALL ? e.status != 2 : action == SUBSCRIBED ? e.subscribers.contains(r.user.userid)
                            : e.owner == r.user.userid && e.status == action - MINE_COMING;
                    if (in) list.add(event(store, e, r.user));
                }
            }
            return obj("list", list);
        });
        // Subscribing toggles: a second call takes the subscription back.
        server.routes.put("api/veroom/activityReserve", r -> {
            RoomEvent e = find(store, r.s("aid"));
            if (!e.subscribers.remove(r.user.userid)) e.subscribers.add(r.user.userid);
            return obj("aid", e.aid);
        });
        // RoomActInfoResult: the event types, the field limits and the users who can be named as players.
        server.routes.put("api/veroom/new-activity/init", r -> {
            List<JsonObject> types = List.of(obj("type", "1", "name", "Party"), obj("type", "2", "name", "Game"));
            return obj("rewardDescSize", 100, "nameSize", 30, "txtSize", 200, "price", "", "fixedRoomId", 0, "typeConfig", types,
                    "users", List.of(player(store.userJson(r.user), 1)));
        });
        server.routes.put("api/veroom/new-activity/detail", r -> event(store, find(store, r.s("aid")), r.user));
        // action 1 publishes a new event, 2 saves the owner's event aid.
        server.routes.put("api/veroom/new-activity/create", r -> {
            RoomEvent e;
            if (r.i("action") == 2) {
                e = find(store, r.s("aid"));
                if (e.owner != r.user.userid) throw new ApiError(CODE_ERROR, "not your event");
            } else {
                e = new RoomEvent();
                e.aid = String.valueOf(store.nextRoomEventId++);
                e.owner = r.user.userid;
            }
            e.roomid = r.s("roomId");
            e.startTime = r.l("startTime");
            e.endTime = r.l("endTime");
            e.type = r.s("type");
            e.name = r.need("name");
            e.txt = r.s("txt");
            e.img = r.s("img");
            e.players = r.s("players");
            e.rewards = r.s("rewards");
            e.rewardDesc = r.s("rewardDesc");
            store.roomEvents.put(e.aid, e);
            return obj("aid", e.aid);
        });
        server.routes.put("api/veroom/new-activity/delete", r -> {
            RoomEvent e = find(store, r.s("aid"));
            if (e.owner != r.user.userid) throw new ApiError(CODE_ERROR, "not your event");
            store.roomEvents.remove(e.aid);
            return obj("aid", e.aid);
        });
        // SubscribeUserListBean.
        server.routes.put("api/veroom/new-activity/subscribe-user", r -> {
            JsonArray list = new JsonArray();
            if (r.i("page") <= 1) for (long id : find(store, r.s("aid")).subscribers) list.add(store.userJson(id));
            return obj("list", list);
        });
        // users: {"first":chatid,"second":...,"third":...}; the rewards are given once.
        server.routes.put("api/veroom/new-activity/issue", r -> {
            RoomEvent e = find(store, r.s("aid"));
            if (e.owner != r.user.userid || e.winners != null) throw new ApiError(CODE_ERROR, "rewards not open");
            e.winners = r.need("users");
            return obj("aid", e.aid);
        });
    }

    private static RoomEvent find(Store store, String aid) throws ApiError {
        RoomEvent e = store.roomEvents.get(aid);
        if (e == null) throw new ApiError(CODE_ERROR, "event not found");
        return e;
    }

    private static JsonObject player(JsonObject user, int role) {
        user.addProperty("role", role);
        return user;
    }

    /** A RoomActBean as the user sees it: the owner is the first player (role 1), then the players named. */
    private static JsonObject event(Store store, RoomEvent e, User viewer) {
        JsonArray players = new JsonArray();
        players.add(player(store.userJson(e.owner), 1));
        for (JsonElement p : parse(e.players, new JsonArray()).getAsJsonArray()) {
            long id = p.getAsJsonObject().get("userid").getAsLong();
            if (id != e.owner) players.add(player(store.userJson(id), p.getAsJsonObject().get("role").getAsInt()));
        }
        JsonObject rewards = parse(e.rewards, new JsonObject()).getAsJsonObject();
        for (String rank : new String[]{"first", "second", "third"}) if (!rewards.has(rank) || rewards.get(rank).isJsonNull()) rewards.add(rank, new JsonArray());
        Store.Room room = store.rooms.get(e.roomid);
        return obj("aid", e.aid, "name", e.name, "txt", e.txt, "roomid", e.roomid, "roomCover", room == null ? "" : room.cover, "img", e.img,
                "startTime", e.startTime, "endTime", e.endTime, "type", obj("type", e.type, "name", "2".equals(e.type) ? "Game" : "Party",
                        "nameColor", "#FFFFFF", "iconColor", List.of("#D85669", "#9167BA")),
                "players", players, "subscribeCount", String.valueOf(e.subscribers.size()),
                "isSubscribed", e.subscribers.contains(viewer.userid) ? 1 : 0, "rewards", rewards, "rewardStatus", e.winners == null ? 0 : 1,
                "rewardDesc", e.rewardDesc, "shareCount", "0", "status", e.status);
    }

    private static JsonElement parse(String json, JsonElement empty) {
        try {
            JsonElement el = JsonParser.parseString(json);
            return el.isJsonNull() || el.isJsonPrimitive() ? empty : el;
        } catch (RuntimeException ex) {
            return empty;
        }
    }
}
