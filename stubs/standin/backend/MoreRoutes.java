// Stand-in for more of the backend's endpoints: the medals owned and the wear slots
// (api/medal/ownList, api/medal/wearMedal), the hall of fame with the viewer's fame-animation switch
// (api/medal/fameList), the image tags (api/imageTags/init, api/imageTags/detail) and the lucky-gift
// boards (rank position 18: type 1 coins won from lucky gifts, type 2 coins given in them, from the
// Store's bills named "luckyGift", with yesterday's first of each as lastTop) and the family boards (h5/activity/family/rank: type 1 coins the
// members spent in the period, type 2 the members; with each board's rewards) and the gifts sent to a moment (api/gift/send of
// type 15, api/timeline/gift/list), answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Store;
import standin.Store.Medal;
import standin.backend.BackendServer.ApiError;
import standin.backend.BackendServer.Endpoint;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

final class MoreRoutes {
    /** The wear slots a user has. */
    static final int SLOTS = 10;
    static final int LUCKY_POSITION = 18, LUCKY_WON = 1, LUCKY_GIVEN = 2;

    private MoreRoutes() {
    }

    static void add(BackendServer server, Store store) {
        // medals: the owned ones (a level claimed) by category, each with slot 1 when worn; useList: the slots.
        server.routes.put("api/medal/ownList", r -> {
            List<Integer> worn = store.medalsWorn.getOrDefault(r.user.userid, Collections.emptyList());
            List<JsonObject> types = new ArrayList<>();
            for (int cateid : new int[]{1, 2}) {
                JsonArray list = new JsonArray();
                for (Medal m : store.medals.values()) {
                    if (m.cateid == cateid && level(store, r.user.userid, m) > 0) {
                        JsonObject o = medal(store, r.user.userid, m);
                        o.addProperty("slot", worn.contains(m.type) ? 1 : 0);
                        list.add(o);
                    }
                }
                types.add(obj("cateid", cateid, "list", list));
            }
            JsonArray use = new JsonArray();
            for (int i = 0; i < SLOTS; i++) {
                Medal m = i < worn.size() ? store.medals.get(worn.get(i)) : null;
                use.add(m == null ? obj("type", 0) : medal(store, r.user.userid, m));
            }
            return obj("medals", types, "useList", use);
        });
        // wear: the slots' medal types joined with commas, 0 for an empty slot; only owned medals are worn.
        server.routes.put("api/medal/wearMedal", r -> {
            List<Integer> worn = new ArrayList<>();
            for (String t : r.need("wear").split(",")) {
                int type = Integer.parseInt(t.trim());
                Medal m = store.medals.get(type);
                if (type != 0 && (m == null || level(store, r.user.userid, m) == 0)) throw new ApiError(CODE_ERROR, "medal not owned");
                worn.add(type);
            }
            if (worn.size() > SLOTS) throw new ApiError(CODE_ERROR, "too many medals");
            store.medalsWorn.put(r.user.userid, worn);
            return null;
        });

        server.routes.put("api/medal/fameList", r -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject mine = null;
            for (Map.Entry<Long, Long> e : store.fameHall.entrySet()) {
                JsonObject o = obj("rankStr", String.valueOf(list.size() + 1), "points", String.valueOf(e.getValue()),
                        "reward", "", "userInfo", store.userJson(e.getKey()));
                list.add(o);
                if (e.getKey() == r.user.userid) mine = o;
            }
            if (mine == null) mine = obj("rankStr", "-", "points", "0", "userInfo", store.userJson(r.user.userid));
            return obj("list", list, "currentRank", mine, "showFame", r.user.switches.getOrDefault("showFame", 0),
                    "rule", obj("tle", "rule", "txt", List.of("rule")));
        });

        server.routes.put("api/imageTags/init", r -> {
            List<JsonObject> mine = new ArrayList<>(), all = new ArrayList<>();
            for (Map.Entry<String, String[]> e : store.imageTags.entrySet()) {
                all.add(tag(store, e.getKey(), e.getValue()));
                if (store.userTags.getOrDefault(r.user.userid, Collections.emptySet()).contains(e.getKey())) {
                    mine.add(obj("tid", e.getKey(), "type", Integer.parseInt(e.getValue()[0]), "w", 48, "h", 16,
                            "icon", store.resUrl + "tag/" + e.getKey() + ".png"));
                }
            }
            return obj("myTags", mine, "allTags", all);
        });
        server.routes.put("api/imageTags/detail", r -> {
            String[] t = store.imageTags.get(r.str("tid"));
            if (t == null) throw new ApiError(CODE_ERROR, "tag not found");
            return tag(store, r.str("tid"), t);
        });

        Endpoint conf = server.routes.get("api/himme/conf"), rank = server.routes.get("api/himme/rank/data");
        server.routes.put("api/himme/conf", r -> {
            JsonObject o = conf.answer(r).getAsJsonObject();
            o.getAsJsonArray("rankConfig").add(obj("position", LUCKY_POSITION, "title", "Lucky", "index", LUCKY_WON,
                    "items", List.of(obj("type", LUCKY_WON, "typeName", "Winning"), obj("type", LUCKY_GIVEN, "typeName", "Giving")),
                    "tips", List.of("tips")));
            return o;
        });
        // mixdata {"last":1}: yesterday's board, else today's.
        server.routes.put("api/himme/rank/data", r -> {
            if (r.num("position") != LUCKY_POSITION) return rank.answer(r);
            String day = LocalDate.now().minusDays(r.mix().has("last") && r.mix().get("last").getAsInt() == 1 ? 1 : 0).toString();
            List<Map.Entry<Long, Long>> order = luckySums(store, r.num("type"), day);
            // lastTop: yesterday's first winner and first giver.
            List<JsonObject> lastTop = new ArrayList<>();
            for (int type : new int[]{LUCKY_WON, LUCKY_GIVEN}) {
                List<Map.Entry<Long, Long>> last = luckySums(store, type, LocalDate.now().minusDays(1).toString());
                if (!last.isEmpty()) lastTop.add(obj("type", type, "value", String.valueOf(last.get(0).getValue()),
                        "userInfo", store.userJson(last.get(0).getKey())));
            }
            List<JsonObject> page = new ArrayList<>();
            JsonObject mine = obj("rank", 0, "value", "0", "userInfo", store.userJson(r.user.userid));
            for (Map.Entry<Long, Long> e : order) {
                JsonObject o = obj("rank", page.size() + 1, "value", String.valueOf(e.getValue()), "userInfo", store.userJson(e.getKey()));
                page.add(o);
                if (e.getKey() == r.user.userid) mine = o;
            }
            return obj("pageData", page, "userData", mine, "lastTop", lastTop, "reward", new JsonArray(), "isClub", 0);
        });
        addFamilyRank(server, store);
        addMomentGifts(server, store);
    }

    /** Each user's lucky-gift coins won (LUCKY_WON) or given on the day, most first. */
    static List<Map.Entry<Long, Long>> luckySums(Store store, int type, String day) {
        Map<Long, Long> sums = new HashMap<>();
        for (Store.Bill b : store.bills) {
            if ("luckyGift".equals(b.name) && b.kind == 2 && b.type == (type == LUCKY_WON ? 1 : 2)
                    && b.at.startsWith(day)) sums.merge(b.userid, b.num, Long::sum);
        }
        List<Map.Entry<Long, Long>> order = new ArrayList<>(sums.entrySet());
        order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return order;
    }

    /** A gift of type 15 is sent to a moment, whose id mixdata carries as roomid; its records list. */
    static void addMomentGifts(BackendServer server, Store store) {
        Endpoint send = server.routes.get("api/gift/send");
        server.routes.put("api/gift/send", r -> {
            JsonElement out = send.answer(r);
            JsonObject mix = r.mix();
            Store.Moment m = r.num("type") == 15 && mix.has("roomid") ? store.moments.get(mix.get("roomid").getAsString()) : null;
            if (m != null) m.gifts.add(new long[]{r.num("gid"), r.user.userid, Math.max(r.num("num"), 1), System.currentTimeMillis() / 1000});
            return out;
        });
        server.routes.put("api/timeline/gift/list", r -> {
            Store.Moment m = store.moments.get(r.need("timelineId"));
            if (m == null) throw new ApiError(CODE_ERROR, "moment not found");
            JsonArray list = new JsonArray();
            for (long[] g : m.gifts) {
                Store.Gift gift = store.gifts.get((int) g[0]);
                list.add(obj("gid", g[0], "userInfo", store.userJson(g[1]), "num", g[2], "created_at", g[3],
                        "price", gift == null ? 0 : gift.price, "gimg", store.resUrl + "gift/" + g[0] + ".png"));
            }
            return list;
        });
    }

    /** Family boards; ctype: 4 the day, 3 the week, 1 the month. */
    static void addFamilyRank(BackendServer server, Store store) {
        server.routes.put("h5/activity/family/rank", r -> {
            String since = LocalDate.now().minusDays(r.num("ctype") == 4 ? 0 : r.num("ctype") == 3 ? 6 : 29).toString();
            Map<Long, Long> values = new HashMap<>();
            for (Long owner : store.families.keySet()) values.put(owner, 0L);
            if (r.num("type") == 1) {
                for (Store.Bill b : store.bills) {
                    Long owner = store.familyOf.get(b.userid);
                    if (owner != null && values.containsKey(owner) && b.kind == 2 && b.type == 2
                            && b.at.substring(0, 10).compareTo(since) >= 0) values.merge(owner, b.num, Long::sum);
                }
            } else {
                for (Long owner : store.familyOf.values()) if (values.containsKey(owner)) values.merge(owner, 1L, Long::sum);
            }
            List<Map.Entry<Long, Long>> order = new ArrayList<>(values.entrySet());
            order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<JsonObject> page = new ArrayList<>();
            JsonObject o = new JsonObject();
            for (Map.Entry<Long, Long> e : order) {
                JsonObject row = obj("rank", page.size() + 1, "value", String.valueOf(e.getValue()), "info", family(store, e.getKey()));
                page.add(row);
                if (e.getKey().equals(store.familyOf.get(r.user.userid))) o.add("userData", row);
            }
            o.add("pageData", Store.tree(page));
            // The board's rewards, one entry a place: FamilyListResult.Reward.
            Map<Integer, JsonArray> places = new java.util.TreeMap<>();
            for (String[] w : store.familyRankRewards.getOrDefault(r.num("type"), List.of())) {
                JsonArray list = places.computeIfAbsent(Integer.parseInt(w[0]), k -> new JsonArray());
                list.add(obj("value", w[1], "icon", store.resUrl + "reward/" + w[0] + "_" + list.size() + ".png"));
            }
            List<JsonObject> rewards = new ArrayList<>();
            places.forEach((top, list) -> rewards.add(obj("top", top, "reward", list)));
            o.add("reward", Store.tree(rewards));
            return o;
        });
    }

    private static JsonObject family(Store store, long owner) {
        Store.Family f = store.families.get(owner);
        long members = store.familyOf.values().stream().filter(Long.valueOf(owner)::equals).count();
        return obj("familyId", f.familyId, "userid", String.valueOf(owner), "name", f.name, "img", f.img, "countryImg", "",
                "member", String.valueOf(members), "ownerInfo", obj("avatar", store.users.get(owner).avatar));
    }

    private static int level(Store store, long userid, Medal m) {
        return store.medalLevels.getOrDefault(userid + ":" + m.type, 0);
    }

    /** A MedalBean of an owned medal at its claimed level. */
    private static JsonObject medal(Store store, long userid, Medal m) {
        String icon = store.resUrl + "medal/" + m.type + "_" + level(store, userid, m) + ".png";
        return obj("type", m.type, "name", m.name, "level", level(store, userid, m), "icon", icon, "wear", icon);
    }

    /** A TagDetailBean. */
    private static JsonObject tag(Store store, String tid, String[] t) {
        return obj("tid", tid, "type", Integer.parseInt(t[0]), "tle", t[1], "desc", t[2], "time", "",
                "icon", store.resUrl + "tag/" + tid + ".png");
    }
}
