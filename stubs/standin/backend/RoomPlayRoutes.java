// Stand-in for the backend's voice-room play endpoints: red packets sent into a room
// (grabbed over the room websocket), the room's treasure boxes, room tasks with their points and
// point boxes, the CP room's tasks, the room level, contribution board and hourly rank from the gifts sent in rooms, the in-room
// banners and the sweet-plate draw, and reports, answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Store;
import standin.Store.Box;
import standin.Store.RedPacket;
import standin.Store.Room;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;
import standin.backend.BackendServer.Endpoint;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

public final class RoomPlayRoutes {
    /** Room-task points each daily box needs, and the coins it gives. */
    private static final long[] BOX_POINTS = {20, 50, 100, 200}, BOX_COINS = {30, 60, 120, 250};
    private static final long TASK_POINTS = 20, HOUR_MS = 3600_000L;
    /** CP-room task levels: the couple's gift coins in the room today, the seconds they sit together, the coins it gives. */
    private static final long[][] CP_TASKS = {{200, 600, 20}, {1000, 1200, 50}, {3000, 1800, 100}, {6000, 2400, 200}, {10000, 3600, 500}};

    private RoomPlayRoutes() {
    }

    static void add(BackendServer server, Store store) {
        // ---- red packets ----
        server.routes.put("api/hongbao/init", r -> obj("delayMinutes", new int[]{0, 1}, "typeIndex", 0, "delayTime", 0,
                "rule", obj("title", "Red packet", "txt", new String[]{"Red packet"}),
                "typeConfig", List.of(obj("type", 1, "name", "Room", "quantityConfig", new int[]{1, 5}, "quantityIndex", 0,
                        "priceIndex", 0, "priceConfig", List.of(obj("price", 100, "reality", "100"), obj("price", 500, "reality", "500"))))));
        server.routes.put("api/hongbao/send", r -> {
            Room room = store.rooms.get(r.need("roomid"));
            if (room == null) throw new ApiError(CODE_ERROR, "room not found");
            long price = r.longNum("price");
            int shares = r.num("quantity");
            if (price <= 0 || shares <= 0) throw new ApiError(CODE_ERROR, "bad red packet");
            if (r.user.coins < price) throw new ApiError(CODE_ERROR, "not enough coins");
            r.user.coins -= price;
            store.bill(r.user.userid, 2, 2, price, "red packet");
            RedPacket p = new RedPacket();
            p.id = String.valueOf(store.nextRedPacketId++);
            p.roomid = room.roomid;
            p.sender = r.user.userid;
            p.coins = price;
            p.shares = shares;
            p.openAt = System.currentTimeMillis() + r.longNum("delayMinutes") * 60_000L;
            store.redPackets.put(p.id, p);
            if (server.roomServer != null) server.roomServer.playChanged(room);
            return null;
        });

        // ---- treasure boxes ----
        // The room's boxes, those the user can still open first, the soonest first (the room's box timer runs for the first).
        server.routes.put("api/veroom/treasureBoxs", r -> {
            List<Box> boxes = new ArrayList<>();
            for (Box b : store.boxes.values()) {
                if (b.roomid.equals(r.str("roomid"))) boxes.add(b);
            }
            boxes.sort(java.util.Comparator.comparing((Box b) -> b.opened.contains(r.user.userid)).thenComparingLong(b -> b.openAt));
            List<JsonObject> list = new ArrayList<>();
            for (Box b : boxes) list.add(box(store, b, r.user));
            return obj("boxList", list);
        });
        server.routes.put("api/veroom/receiveBoxs", r -> {
            Box b = store.boxes.get(r.need("boxid"));
            if (b == null || b.openAt > System.currentTimeMillis()) throw new ApiError(CODE_ERROR, "box not ready");
            if (!b.opened.add(r.user.userid)) throw new ApiError(CODE_ERROR, "box already opened");
            r.user.coins += b.coins;
            store.bill(r.user.userid, 2, 1, b.coins, "treasure box");
            return box(store, b, r.user);
        });

        // ---- room tasks, points and point boxes ----
        server.routes.put("api/veroom/task/init", r -> obj("points", points(store, r.user), "boxDir", store.resUrl + "task/",
                "lists", List.of(obj("name", "Daily", "type", 1)), "box", boxes(store, r.user)));
        server.routes.put("api/veroom/task/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            if (r.num("type") == 1) {
                int status = taskStatus(store, r.user, "ENTER_THE_ROOM");
                list.add(obj("task", "ENTER_THE_ROOM", "title", "Enter a room", "complete", "", "desc", "Enter a voice room",
                        "act", status == 1 ? "Claim" : status == 2 ? "Done" : "Go", "status", status, "type", 1,
                        "reward", List.of(obj("name", "points", "value", String.valueOf(TASK_POINTS)))));
            }
            return obj("list", list);
        });
        server.routes.put("api/veroom/task/receive", r -> {
            String task = r.need("task");
            if (taskStatus(store, r.user, task) != 1) throw new ApiError(CODE_ERROR, "task not done");
            store.roomTasksClaimed.add(r.user.userid + ":" + task);
            store.points(r.user.userid, TASK_POINTS, "Room task");
            return obj("points", String.valueOf(points(store, r.user)), "box", boxes(store, r.user),
                    "reward", List.of(obj("name", "points", "value", String.valueOf(TASK_POINTS))));
        });
        // The points history (PointBean rows of plist module pointsFlow), the latest first.
        Endpoint plist = server.routes.get("api/himme/plist");
        server.routes.put("api/himme/plist", r -> {
            if (!"pointsFlow".equals(r.str("module"))) return plist.answer(r);
            List<JsonObject> items = new ArrayList<>();
            for (String[] f : store.pointsFlow) {
                if (f[0].equals(String.valueOf(r.user.userid))) items.add(obj("value", f[1], "desc", f[2], "time", Long.parseLong(f[3])));
            }
            return BackendServer.page(items, r.num("page"));
        });
        server.routes.put("api/veroom/task/box/receive", r -> {
            int level = r.num("level");
            if (r.num("type") != 1 || boxStatus(store, r.user, level) != 1) throw new ApiError(CODE_ERROR, "box not reached");
            store.roomTasksClaimed.add(r.user.userid + ":box:" + level);
            long coins = BOX_COINS[level - 1];
            r.user.coins += coins;
            store.bill(r.user.userid, 2, 1, coins, "room task box");
            return obj("reward", List.of(obj("name", "coins", "value", String.valueOf(coins))));
        });

        // ---- CP-room tasks: the room's owner and their lover reach each level by the gift coins they send in the
        // room today and the time they sit together; the levels reached are claimed in order (once a day) for coins ----
        server.routes.put("api/veroom/cpRoomTask", r -> {
            Room room = store.rooms.get(r.need("roomid"));
            long[] couple = couple(store, room);
            return obj("level", cpLevel(store, room), "list", cpTasks(store, room, couple), "userInfo", store.userJson(couple[0]), "loverInfo", store.userJson(couple[1]),
                    "rule", obj("tle", "CP tasks", "txt", List.of("Send gifts and sit together to reach each level.")));
        });
        server.routes.put("api/veroom/receiveTask", r -> {
            Room room = store.rooms.get(r.need("roomid"));
            long[] couple = couple(store, room);
            int level = r.num("level");
            if (r.user.userid != couple[0] && r.user.userid != couple[1]) throw new ApiError(CODE_ERROR, "not of the couple");
            if (level != cpLevel(store, room) + 1 || level > CP_TASKS.length) throw new ApiError(CODE_ERROR, "not the next level");
            long[] task = CP_TASKS[level - 1];
            if (cpValue(store, room, couple) < task[0] || cpTime(room, couple) < task[1]) throw new ApiError(CODE_ERROR, "level not reached");
            store.roomTasksClaimed.add(cpKey(room, level));
            r.user.coins += task[2];
            store.bill(r.user.userid, 2, 1, task[2], "CP room task");
            if (server.roomServer != null) server.roomServer.playChanged(room);
            return obj("reward", List.of(coins(store, task[2])));
        });

        // ---- the gifts sent in a room (its income, which the gift route records) make its level and its place in the hourly rank ----
        server.routes.put("api/veroom/level", r -> {
            Room room = store.rooms.get(r.need("roomid"));
            if (room == null) throw new ApiError(CODE_ERROR, "room not found");
            long level = store.roomLevel(room);
            List<JsonObject> medals = new ArrayList<>();
            String[] names = {"Bronze", "Silver", "Gold"};
            for (int i = 0; i < names.length; i++) {
                medals.add(obj("medalLv", i + 1, "tle", names[i], "icon", store.resUrl + "roomlevel/" + (i + 1) + ".png",
                        "privilege", List.of(obj("title", names[i] + " seat frame", "name", names[i] + " seat frame",
                                "icon", store.resUrl + "roomlevel/p" + (i + 1) + ".png"))));
            }
            return obj("level", level, "stage", Math.min(names.length, 1 + (level - 1) / 5), "icon", "",
                    "medalList", medals, "userInfo", store.userJson(room.owner));
        });
        Endpoint conf = server.routes.get("api/himme/conf");
        server.routes.put("api/himme/conf", r -> {
            JsonObject o = conf.answer(r).getAsJsonObject();
            JsonArray boards = o.has("rankConfig") ? o.getAsJsonArray("rankConfig") : new JsonArray();
            List<JsonObject> periods = List.of(obj("name", "Daily", "ctype", 1), obj("name", "Weekly", "ctype", 2));
            boards.add(obj("position", 2, "title", "Contribution", "index", 1, "items",
                    List.of(obj("type", 1, "typeName", "Contribution", "index", 1, "ctypes", periods))));
            o.add("rankConfig", boards);
            return o;
        });
        Endpoint rank = server.routes.get("api/himme/rank/data");
        server.routes.put("api/himme/rank/data", r -> {
            if (r.num("position") == 2) {
                // The room's contribution board (AudienceContributeDialog): gift coins each user sent in it today (ctype 1) or this week.
                JsonObject mix = r.mix();
                String roomid = mix.has("roomid") ? mix.get("roomid").getAsString() : "";
                long since = java.time.LocalDate.now().minusDays(r.num("ctype") == 1 ? 0 : 6)
                        .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                Map<Long, Long> sums = new HashMap<>();
                for (String[] g : store.roomIncome) {
                    if (g[0].equals(roomid) && Long.parseLong(g[2]) >= since) sums.merge(Long.parseLong(g[3]), Long.parseLong(g[1]), Long::sum);
                }
                List<Map.Entry<Long, Long>> order = new ArrayList<>(sums.entrySet());
                order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
                JsonArray page = new JsonArray();
                for (Map.Entry<Long, Long> e : order) {
                    page.add(obj("rank", page.size() + 1, "value", String.valueOf(e.getValue()), "userInfo", store.userJson(e.getKey())));
                }
                return obj("pageData", page, "currentPage", 1, "totalPages", 1);
            }
            if (r.num("type") != 3) return rank.answer(r);
            // The hourly room board (HourRankDialog): the gift coins of each room in the last hour.
            long since = System.currentTimeMillis() - HOUR_MS;
            Map<String, Long> sums = new HashMap<>();
            for (String[] g : store.roomIncome) if (Long.parseLong(g[2]) >= since) sums.merge(g[0], Long.parseLong(g[1]), Long::sum);
            List<Map.Entry<String, Long>> order = new ArrayList<>(sums.entrySet());
            order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            JsonArray page = new JsonArray();
            JsonObject mine = null;
            JsonObject mix = r.mix();
            String roomid = mix.has("roomid") ? mix.get("roomid").getAsString() : "";
            for (Map.Entry<String, Long> e : order) {
                Room room = store.rooms.get(e.getKey());
                if (room == null) continue;
                JsonObject row = obj("rank", page.size() + 1, "value", String.valueOf(e.getValue()), "roomInfo", store.roomJson(room, r.user));
                page.add(row);
                if (room.roomid.equals(roomid)) mine = row;
            }
            return obj("pageData", page, "userData", mine);
        });

        // ---- the sweet-plate draw, opened from an in-room banner ----
        Endpoint infoInit = server.routes.get("api/himme/info/init");
        server.routes.put("api/himme/info/init", r -> {
            JsonObject o = infoInit.answer(r).getAsJsonObject();
            if (List.of(r.str("types").split(",")).contains("conf")) {
                List<JsonObject> banners = new ArrayList<>();
                for (String tg : store.roomBannerLinks) {
                    String[] pm = store.roomBannerPms.get(tg);
                    JsonObject link = obj("type", 3, "tg", tg);
                    if (pm != null) link.add("pm", obj("p1", pm[0], "p2", pm[1]));
                    banners.add(obj("img", store.resUrl + "banner/" + tg + ".png", "link", link));
                }
                // The menu's games: RoomMenuBean ctype 3 (interactive), gtype 1 (official), each opened by its link.
                List<JsonObject> menus = new ArrayList<>();
                for (String tg : store.roomMenuLinks) {
                    menus.add(obj("tle", tg, "ico", store.resUrl + "game/" + tg + ".png", "ctype", 3, "gtype", 1, "link", obj("type", 3, "tg", tg)));
                }
                o.add("conf", obj("actEntrance", banners, "menus", menus));
            }
            return o;
        });
        server.routes.put("api/sweetdraw/init", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (Store.Gift g : store.gifts.values()) {
                items.add(obj("itemid", String.valueOf(g.gid), "desc", g.name, "clr", "#FFFFFF", "img", store.resUrl + "gift/" + g.gid + ".png"));
            }
            return obj("itemsid", "1", "items", items, "coins", String.valueOf(r.user.coins),
                    "sweetDrawTimes", store.sweetDraws.getOrDefault(r.user.userid, 0),
                    "drawNumConfig", List.of(obj("ctype", 1, "name", "x1", "txt", String.valueOf(store.sweetDrawPrice), "lucky", "")));
        });
        server.routes.put("api/sweetdraw/draw", r -> {
            int num = r.num("ctype") == 1 ? 1 : 10;
            long cost = store.sweetDrawPrice * num;
            if (r.user.coins < cost) throw new ApiError(CODE_ERROR, "not enough coins");
            Store.Gift g = store.gifts.get(store.sweetDrawGift);
            r.user.coins -= cost;
            store.bill(r.user.userid, 2, 2, cost, "sweet plate");
            r.user.bag.merge(g.gid, num, Integer::sum);
            int times = store.sweetDraws.merge(r.user.userid, num, Integer::sum);
            return obj("sweetDrawTimes", times, "nowValue", times, "maxItemid", String.valueOf(g.gid), "coins", String.valueOf(r.user.coins),
                    "items", List.of(obj("price", String.valueOf(g.price), "gimg", store.resUrl + "gift/" + g.gid + ".png", "count", String.valueOf(num))));
        });

        // ---- reports ----
        server.routes.put("api/report/init", r -> obj("list", List.of(obj("name", "Spam", "type", 1), obj("name", "Abuse", "type", 2))));
        server.routes.put("api/report/submit", r -> {
            if (r.longNum("targetUserid") == 0 || r.num("type") == 0) throw new ApiError(CODE_ERROR, "nothing to report");
            store.reports.add(new long[]{r.user.userid, r.num("from"), r.num("type"), r.longNum("targetUserid")});
            return null;
        });
    }

    /** A BoxBean of a room box: status 1 while the user may still open it, 2 once opened. */
    private static JsonObject box(Store store, Box b, User u) {
        boolean opened = b.opened.contains(u.userid);
        return obj("boxid", b.boxid, "status", opened ? 2 : 1, "otime", Math.max(0, (b.openAt - System.currentTimeMillis() + 999) / 1000),
                "boxs", store.resUrl + "box/" + b.boxid + ".png", "reward", opened
                        ? List.of(obj("name", "coins", "value", String.valueOf(b.coins), "icon", store.resUrl + "coin.png")) : List.of());
    }

    /** The CP room's couple: its owner and the owner's lover. */
    private static long[] couple(Store store, Room room) throws ApiError {
        if (room == null) throw new ApiError(CODE_ERROR, "room not found");
        Long lover = store.lovers.get(room.owner);
        if (lover == null) throw new ApiError(CODE_ERROR, "the room's owner has no lover");
        return new long[]{room.owner, lover};
    }

    /** RoomCpTaskBean of the room socket's play frame in a CP room whose owner has a lover (else null): the levels claimed
     *  today, the seconds the couple sat together (status 1 while both are seated: the clock runs), each one's gift coins
     *  (star) and the levels, as api/veroom/cpRoomTask counts them. */
    public static JsonObject cpTask(Store store, Room room) {
        Long lover = store.lovers.get(room.owner);
        if (room.roomType != 6 || lover == null) return null;
        long[] couple = {room.owner, lover};
        long time = cpTime(room, couple);
        Map<String, Long> star = new HashMap<>();
        for (long u : couple) star.put(String.valueOf(u), cpValue(store, room, u));
        return obj("level", cpLevel(store, room), "time", time, "status", room.seatOf(couple[0]) != 0 && room.seatOf(couple[1]) != 0 ? 1 : 0,
                "star", star, "task", cpTasks(store, room, couple));
    }

    /** The CP room's task levels (RoomCpTaskBean.TaskItemBean) with the couple's progress. */
    private static List<JsonObject> cpTasks(Store store, Room room, long[] couple) {
        long value = cpValue(store, room, couple), time = cpTime(room, couple);
        List<JsonObject> list = new ArrayList<>();
        for (int level = 1; level <= CP_TASKS.length; level++) {
            long[] task = CP_TASKS[level - 1];
            list.add(obj("level", level, "gift", task[0], "duration", task[1], "value", value, "time", time,
                    "receive", store.roomTasksClaimed.contains(cpKey(room, level)) ? 1 : 0, "reward", List.of(coins(store, task[2]))));
        }
        return list;
    }

    /** Gift coins the given users (the couple, or one of them) sent in the room today. */
    private static long cpValue(Store store, Room room, long... users) {
        long since = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), sum = 0;
        for (String[] g : store.roomIncome) {
            long from = Long.parseLong(g[3]);
            for (long u : users) if (g[0].equals(room.roomid) && Long.parseLong(g[2]) >= since && from == u) sum += Long.parseLong(g[1]);
        }
        return sum;
    }

    /** Seconds the couple have sat together (both seated), 0 while one of them is not. */
    private static long cpTime(Room room, long[] couple) {
        int a = room.seatOf(couple[0]), b = room.seatOf(couple[1]);
        if (a == 0 || b == 0) return 0;
        return (System.currentTimeMillis() - Math.max(room.seats[a].since, room.seats[b].since)) / 1000;
    }

    /** The CP levels claimed today, in order. */
    private static int cpLevel(Store store, Room room) {
        int level = 0;
        while (level < CP_TASKS.length && store.roomTasksClaimed.contains(cpKey(room, level + 1))) level++;
        return level;
    }

    private static String cpKey(Room room, int level) {
        return room.roomid + ":cp:" + java.time.LocalDate.now() + ":" + level;
    }

    private static JsonObject coins(Store store, long coins) {
        return obj("name", "coins", "value", String.valueOf(coins), "icon", store.resUrl + "coin.png");
    }

    private static long points(Store store, User u) {
        return store.roomPoints.getOrDefault(u.userid, 0L);
    }

    /** 0 to do, 1 done and not claimed, 2 claimed; entering a room is done while the user is in one. */
    private static int taskStatus(Store store, User u, String task) {
        if (store.roomTasksClaimed.contains(u.userid + ":" + task)) return 2;
        if (!"ENTER_THE_ROOM".equals(task)) return 0;
        for (Room room : store.rooms.values()) if (room.online.contains(u.userid)) return 1;
        return 0;
    }

    private static int boxStatus(Store store, User u, int level) {
        if (level < 1 || level > BOX_POINTS.length) return 0;
        if (store.roomTasksClaimed.contains(u.userid + ":box:" + level)) return 2;
        return points(store, u) >= BOX_POINTS[level - 1] ? 1 : 0;
    }

    /** RoomTaskResult.box: the daily point boxes. */
    private static List<JsonObject> boxes(Store store, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (int level = 1; level <= BOX_POINTS.length; level++) {
            list.add(obj("level", level, "points", BOX_POINTS[level - 1], "status", boxStatus(store, u, level)));
        }
        return List.of(obj("type", 1, "level", 1, "point", points(store, u), "tle", "Daily points", "list", list));
    }
}
