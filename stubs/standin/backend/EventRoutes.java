// Stand-in for the backend's room-event endpoints: the event lists (all, subscribed, the
// user's own by status), subscribing, the user and the banners (the home events tab's) in the main config, the publish form's config, creating/editing/deleting an event,
// its detail and subscribers, and giving its rewards to the winners, answered from Store.roomEvents;
// the platform lucky draw, the official recharge agents, the recharge events and the first-recharge offer and room gift of the main config
// to a user who has not recharged; the request lists that a system notice makes the message tab reload,
// and a club request answered there.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NimServer;

import java.util.ArrayList;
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

    /** The items of a lucky-draw wheel, as api/luckyDraw/init (ScreensRoutes) offers them. */
    private static final long DRAW_ITEMS = 8;
    /** The price (dollars) of the package the first-recharge and daily gifts ask for. */
    private static final String FIRST_PRICE = "0.99";

    private EventRoutes() {
    }

    static void add(BackendServer server, Store store) {
        // The main config also carries the user as a ListItemBean (AppConfigResult.userInfo): the publish form names them its owner
        // (unless it carries a room call, HomeAgentRoutes).
        BackendServer.Endpoint conf = server.routes.get("api/himme/conf");
        server.routes.put("api/himme/conf", r -> {
            JsonObject o = conf.answer(r).getAsJsonObject();
            if (!o.has("userInfo")) o.add("userInfo", obj("userInfo", store.userJson(r.user)));
            o.add("banners", Store.tree(store.banners));
            // A user who has not recharged is offered the first recharge (FirstRechargeBean) on the main screen and in the gift panel,
            // and the first-recharge gift in a room (roomEventDialog NewRecharge).
            if (!everRecharged(store, r.user)) {
                o.add("firstRechargeBag", firstBag(store, r.user));
                o.add("roomEventDialog", Store.tree(List.of(obj("isShow", true, "tag", "NewRecharge"))));
            }
            return o;
        });
        // RoomActListResult: one page holds every event of the action.
        server.routes.put("api/veroom/new-activity/list", r -> {
            JsonArray list = new JsonArray();
            int action = r.num("action");
            if (r.num("page") <= 1) {
                for (RoomEvent e : store.roomEvents.values()) {
                    boolean in = action == ALL ? e.status != 2 : action == SUBSCRIBED ? e.subscribers.contains(r.user.userid)
                            : e.owner == r.user.userid && e.status == action - MINE_COMING;
                    if (in) list.add(event(store, e, r.user));
                }
            }
            return obj("list", list);
        });
        // Subscribing toggles: a second call takes the subscription back. The answer is the event as the older event center lists it.
        server.routes.put("api/veroom/activityReserve", r -> {
            RoomEvent e = find(store, r.str("aid"));
            if (!e.subscribers.remove(r.user.userid)) e.subscribers.add(r.user.userid);
            return activity(e, r.user);
        });
        // RoomActInfoResult: the event types, the field limits and the users who can be named as players.
        server.routes.put("api/veroom/new-activity/init", r -> {
            List<JsonObject> types = List.of(obj("type", "1", "name", "Party"), obj("type", "2", "name", "Game"));
            return obj("rewardDescSize", 100, "nameSize", 30, "txtSize", 200, "price", "", "fixedRoomId", 0, "typeConfig", types,
                    "users", List.of(player(store.userJson(r.user), 1)));
        });
        server.routes.put("api/veroom/new-activity/detail", r -> event(store, find(store, r.str("aid")), r.user));
        // action 1 publishes a new event, 2 saves the owner's event aid.
        server.routes.put("api/veroom/new-activity/create", r -> {
            RoomEvent e = ownOrNew(store, r.num("action") == 2, r.str("aid"), r.user);
            e.roomid = r.str("roomId");
            e.startTime = r.longNum("startTime");
            e.endTime = r.longNum("endTime");
            e.type = r.str("type");
            e.name = r.need("name");
            e.txt = r.str("txt");
            e.img = r.str("img");
            e.players = r.str("players");
            e.rewards = r.str("rewards");
            e.rewardDesc = r.str("rewardDesc");
            store.roomEvents.put(e.aid, e);
            return obj("aid", e.aid);
        });
        server.routes.put("api/veroom/new-activity/delete", r -> {
            RoomEvent e = find(store, r.str("aid"));
            if (e.owner != r.user.userid) throw new ApiError(CODE_ERROR, "not your event");
            store.roomEvents.remove(e.aid);
            return obj("aid", e.aid);
        });
        // The older event center: its lists (module veroomActivity: type 1 every event not ended, 2 the ones the
        // user subscribed to), the form's config, and the user's event made (no aid) or edited and deleted.
        BackendServer.Endpoint plist = server.routes.get("api/himme/plist");
        server.routes.put("api/himme/plist", r -> {
            if (!"veroomActivity".equals(r.str("module"))) return plist.answer(r);
            List<JsonObject> items = new ArrayList<>();
            for (RoomEvent e : store.roomEvents.values()) {
                if (r.num("type") == SUBSCRIBED ? e.subscribers.contains(r.user.userid) : e.status != 2) items.add(activity(e, r.user));
            }
            return BackendServer.page(items, r.num("page"));
        });
        server.routes.put("api/veroom/activityInit", server.routes.get("api/veroom/new-activity/init"));
        BackendServer.Endpoint make = r -> {
            RoomEvent e = ownOrNew(store, !r.str("aid").isEmpty(), r.str("aid"), r.user);
            e.roomid = r.str("roomid");
            e.type = r.str("type");
            e.startTime = r.longNum("date");
            e.name = r.need("name");
            e.txt = r.str("txt");
            e.img = r.str("img");
            store.roomEvents.put(e.aid, e);
            return activity(e, r.user);
        };
        server.routes.put("api/veroom/makeActivity", make);
        server.routes.put("api/veroom/editActivity", make);
        server.routes.put("api/veroom/delActivity", server.routes.get("api/veroom/new-activity/delete"));
        // SubscribeUserListBean.
        server.routes.put("api/veroom/new-activity/subscribe-user", r -> {
            JsonArray list = new JsonArray();
            if (r.num("page") <= 1) for (long id : find(store, r.str("aid")).subscribers) list.add(store.userJson(id));
            return obj("list", list);
        });
        // LuckyDrawResult: a draw of the wheel of the type asked costs its price (the room tasks' wheel in room-task points: coins
        // answers the points left); the user's n-th draw wins item n of the wheel (10 coins times its id).
        server.routes.put("api/luckyDraw/draw", r -> {
            Long price = store.drawPrices.get(r.num("type"));
            if (price == null) throw new ApiError(CODE_ERROR, "no such wheel");
            boolean points = r.num("type") == 2;
            long have = points ? store.roomPoints.getOrDefault(r.user.userid, 0L) : r.user.coins;
            if (have < price) throw new ApiError(CODE_ERROR, points ? "not enough points" : "not enough coins");
            if (points) store.points(r.user.userid, -price, "Lucky draw");
            else r.user.coins -= price;
            List<JsonObject> records = store.gameRecords.computeIfAbsent(r.user.userid + ":drawRecord", k -> new ArrayList<>());
            long id = records.size() % DRAW_ITEMS + 1;
            String value = id * 10 + " coins";
            r.user.coins += id * 10;
            records.add(0, obj("value", value, "icon", "", "time", System.currentTimeMillis() / 1000));
            return obj("isAward", 1, "luckyid", String.valueOf(id), "coins", String.valueOf(points ? have - price : r.user.coins),
                    "item", List.of(obj("type", "coins", "itemsid", String.valueOf(id), "icon", "", "value", value, "count", 1)), "drawHistory", new JsonArray());
        });
        // AgentResult: the official recharge agents, with the country each one serves.
        server.routes.put("api/agent/rechargeAgent", r -> {
            JsonArray list = new JsonArray();
            store.rechargeAgents.forEach((id, phone) -> {
                User u = store.users.get(id);
                list.add(obj("userInfo", store.userJson(u), "phone", phone,
                        "country", List.of(obj("country", u.country, "name", u.country, "img", store.resUrl + "country/" + u.country + ".png"))));
            });
            return obj("list", list);
        });
        // The recharge events, from the coin bills named "recharge": RechargeInitResult with the first-recharge
        // tier (claimed once the user has recharged), the recent rechargers and this month's board; the daily card; the board.
        server.routes.put("api/rechargeActivity/init", r -> {
            JsonArray history = new JsonArray();
            for (JsonObject row : board(store, 0)) history.add(obj("userInfo", row.get("userInfo"), "level", 1));
            return obj("reward", new JsonArray(), "firstList", firstList(store, r.user), "rank", board(store, 0), "history", history);
        });
        server.routes.put("api/rechargeActivity/first", r -> obj("list", firstList(store, r.user)));
        server.routes.put("api/rechargeActivity/daily", r -> obj("dailyList", List.of(obj("status", recharged(store, r.user.userid, 0) > 0 ? 1 : 0,
                "value", FIRST_PRICE, "icon", "", "reward", List.of(obj("type", "coins", "value", "20", "icon", ""))))));
        server.routes.put("api/rechargeActivity/rank", r -> obj("rank", board(store, r.num("last"))));
        // UserResult lists behind the message tab's badge: the follow requests are the followers not followed back,
        // the club requests those waiting to join a club the user owns.
        server.routes.put("api/friends/apply/list", r -> {
            JsonArray list = new JsonArray();
            for (User u : store.users.values()) {
                if (u.follows.contains(r.user.userid) && !r.user.follows.contains(u.userid)) {
                    list.add(obj("userInfo", store.userJson(u), "applyId", String.valueOf(u.userid)));
                }
            }
            return obj("list", list);
        });
        server.routes.put("api/club/applyList", r -> {
            JsonArray list = new JsonArray();
            for (Store.Club c : store.clubs.values()) {
                if (c.owner == r.user.userid) for (long id : c.applies) list.add(obj("userInfo", store.userJson(id), "id", c.clubId + ":" + id));
            }
            return obj("list", list);
        });
        // A club request (id clubId:userid) is answered by the club's owner as a follow request is: status 1 takes the
        // user into the club (and its chat), any other drops the request.
        BackendServer.Endpoint audit = server.routes.get("api/friends/audit");
        server.routes.put("api/friends/audit", r -> {
            String[] apply = r.str("applyId").split(":");
            Store.Club c = store.clubs.get(apply[0]);
            if (apply.length != 2 || c == null) return audit.answer(r);
            long id = Long.parseLong(apply[1]);
            if (c.owner != r.user.userid || !c.applies.contains(id)) throw new ApiError(CODE_ERROR, "request not found");
            if (r.num("status") == 1) {
                if (store.clubOf(id) != null) throw new ApiError(CODE_ERROR, "already in a club");
                c.members.put(id, 3);
                NimServer.get().addTeamMember(c.tid, String.valueOf(id));
            }
            c.applies.remove(id);
            return null;
        });
        // users: {"first":chatid,"second":...,"third":...}; the rewards are given once: each place's props (pid, price kit kid,
        // as the form picked them in the shop) go to its winner for the kit's time.
        server.routes.put("api/veroom/new-activity/issue", r -> {
            RoomEvent e = find(store, r.str("aid"));
            if (e.owner != r.user.userid || e.winners != null) throw new ApiError(CODE_ERROR, "rewards not open");
            JsonObject winners = parse(r.need("users"), new JsonObject()).getAsJsonObject(), rewards = parse(e.rewards, new JsonObject()).getAsJsonObject();
            for (String place : new String[]{"first", "second", "third"}) {
                JsonElement w = winners.get(place);
                if (w == null || w.isJsonNull() || w.getAsString().isEmpty() || !rewards.has(place) || !rewards.get(place).isJsonArray()) continue;
                User u = server.userByAnyId(w.getAsString());
                for (JsonElement g : rewards.getAsJsonArray(place)) {
                    long[] kit = kit(store, g.getAsJsonObject());
                    if (kit != null) store.ownedProps.computeIfAbsent(u.userid + ":" + g.getAsJsonObject().get("pid").getAsString(), k -> new long[2])[0] += kit[1];
                }
            }
            e.winners = r.str("users");
            return obj("aid", e.aid);
        });
    }

    /** Coins the user recharged in the month (0 this one, 1 the last one). */
    static long recharged(Store store, long userid, int monthsAgo) {
        String month = java.time.YearMonth.now().minusMonths(monthsAgo).toString();
        long sum = 0;
        for (Store.Bill b : store.bills) {
            if (b.userid == userid && b.kind == 2 && b.type == 1 && "recharge".equals(b.name) && b.at.startsWith(month)) sum += b.num;
        }
        return sum;
    }

    /** RankInfo rows: the users who recharged in the month, the most first. */
    private static List<JsonObject> board(Store store, int monthsAgo) {
        List<User> users = new ArrayList<>();
        for (User u : store.users.values()) if (recharged(store, u.userid, monthsAgo) > 0) users.add(u);
        users.sort((a, b) -> Long.compare(recharged(store, b.userid, monthsAgo), recharged(store, a.userid, monthsAgo)));
        List<JsonObject> rows = new ArrayList<>();
        for (User u : users) {
            rows.add(obj("userInfo", obj("userid", String.valueOf(u.userid), "avatar", u.avatar, "countryImg", "", "gender", u.gender,
                    "nickname", u.nickname), "value", String.valueOf(recharged(store, u.userid, monthsAgo)), "rank", rows.size() + 1));
        }
        return rows;
    }

    static boolean everRecharged(Store store, User u) {
        for (Store.Bill b : store.bills) if (b.userid == u.userid && b.kind == 2 && b.type == 1 && "recharge".equals(b.name)) return true;
        return false;
    }

    /** The first-recharge tier: its gift is claimed (status 1) once the user has recharged at all. */
    private static List<JsonObject> firstList(Store store, User u) {
        return List.of(obj("status", everRecharged(store, u) ? 1 : 0, "coins", "100", "value", FIRST_PRICE, "level", "$" + FIRST_PRICE,
                "reward", List.of(obj("type", "coins", "value", "50", "icon", ""))));
    }

    /**
     * The first-recharge offer until the day's end: the smallest coin package of the user's country (a PurchaseItemBean), its coins
     * and the first-recharge tier's gift as rewards (RewardResult).
     */
    private static JsonObject firstBag(Store store, User u) {
        String[] p = store.coinPackages.getOrDefault(u.country, store.coinPackages.get("US")).get(0);
        List<JsonObject> rewards = new ArrayList<>(List.of(obj("tle", p[1] + " coins", "img", store.resUrl + "coins.png")));
        for (JsonElement g : firstList(store, u).get(0).getAsJsonArray("reward")) {
            rewards.add(obj("tle", g.getAsJsonObject().get("value").getAsString() + " " + g.getAsJsonObject().get("type").getAsString(), "img", store.resUrl + "coins.png"));
        }
        return obj("show", 1, "tle", "First recharge", "otime", 86400 - java.time.LocalTime.now().toSecondOfDay(),
                "bag", obj("desc", "Recharge " + p[2] + " once for " + p[1] + " coins and the gift", "rewards", rewards,
                        "item", obj("typeid", p[0], "coins", p[1], "coinsStr", p[1], "realPrice", p[2], "salePrice", p[2])));
    }

    /** The user's own event aid when editing, else a new event of the user's. */
    private static RoomEvent ownOrNew(Store store, boolean edit, String aid, User user) throws ApiError {
        if (edit) {
            RoomEvent e = find(store, aid);
            if (e.owner != user.userid) throw new ApiError(CODE_ERROR, "not your event");
            return e;
        }
        RoomEvent e = new RoomEvent();
        e.aid = String.valueOf(store.nextRoomEventId++);
        e.owner = user.userid;
        return e;
    }

    private static RoomEvent find(Store store, String aid) throws ApiError {
        RoomEvent e = store.roomEvents.get(aid);
        if (e == null) throw new ApiError(CODE_ERROR, "event not found");
        return e;
    }

    /** An ActivityBean: the event as the viewer sees it, starting at its start time (epoch seconds). */
    static JsonObject activity(RoomEvent e, User viewer) {
        return obj("aid", e.aid, "userid", e.owner, "roomid", e.roomid, "type", e.type, "typeName", "2".equals(e.type) ? "Game" : "Party",
                "name", e.name, "txt", e.txt, "img", e.img, "time", e.startTime, "status", e.status, "reserve", e.subscribers.contains(viewer.userid) ? 1 : 0);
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
        for (String rank : new String[]{"first", "second", "third"}) {
            if (!rewards.has(rank) || rewards.get(rank).isJsonNull()) rewards.add(rank, new JsonArray());
            // Each reward with its prop's icon, time and price (the form sends pid and kid only).
            for (JsonElement g : rewards.getAsJsonArray(rank)) {
                long[] kit = kit(store, g.getAsJsonObject());
                if (kit == null) continue;
                g.getAsJsonObject().addProperty("icon", store.resUrl + "prop/" + g.getAsJsonObject().get("pid").getAsString() + ".png");
                g.getAsJsonObject().addProperty("second", kit[1]);
                g.getAsJsonObject().addProperty("coins", String.valueOf(kit[2]));
            }
        }
        Store.Room room = store.rooms.get(e.roomid);
        return obj("aid", e.aid, "name", e.name, "txt", e.txt, "roomid", e.roomid, "roomCover", room == null ? "" : room.cover, "img", e.img,
                "startTime", e.startTime, "endTime", e.endTime, "type", obj("type", e.type, "name", "2".equals(e.type) ? "Game" : "Party",
                        "nameColor", "#FFFFFF", "iconColor", List.of("#D85669", "#9167BA")),
                "players", players, "subscribeCount", String.valueOf(e.subscribers.size()),
                "isSubscribed", e.subscribers.contains(viewer.userid) ? 1 : 0, "rewards", rewards, "rewardStatus", e.winners == null ? 0 : 1,
                "rewardDesc", e.rewardDesc, "shareCount", "0", "status", e.status);
    }

    /** The shop prop's price kit {kid, seconds, coins} a reward names by pid and kid, or null. */
    private static long[] kit(Store store, JsonObject reward) {
        Store.Prop p = store.props.get(reward.has("pid") ? reward.get("pid").getAsInt() : 0);
        if (p != null) for (long[] k : p.kits) if (reward.has("kid") && k[0] == reward.get("kid").getAsLong()) return k;
        return null;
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
