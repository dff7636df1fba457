// Stand-in for the app's backend (not reachable here): the endpoints of
// the home/search/discovery screens (search init and query, the app version and a room call in the main config, the
// rooms of one country, the Discover page) and
// of the coin agents (agent balance, coin transfer and its history, sub-agents), of the lovers (couple page,
// break up) and of the families (my family, creating or editing it, invites), answered from the Store.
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
            if (r.num("type") == SEARCH_ROOMS) {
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
            if (store.callFrom != 0) {
                o.add("userInfo", BackendServer.obj("roomInfo", store.roomJson(store.roomOf(store.callFrom), r.user), "userInfo", store.userJson(store.callFrom)));
            }
            return o;
        });

        // add 1: the agent may add sub-agents, unless it is someone's sub-agent itself.
        server.routes.put("api/agent/rechargeAgency", r -> {
            if (!store.agentCoins.containsKey(r.user.userid)) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not an agent");
            return BackendServer.obj("agentCoins", store.agentCoins.get(r.user.userid), "add", store.agentOf.containsKey(r.user.userid) ? 0 : 1, "rule", new JsonArray());
        });

        // The agent's coins move to the user of the chat id.
        server.routes.put("api/agent/postRecharge", r -> {
            Long have = store.agentCoins.get(r.user.userid);
            if (have == null) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not an agent");
            long coins = r.longNum("coins");
            User to = server.userByAnyId(r.need("chatid"));
            if (coins <= 0) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "wrong amount");
            if (coins > have) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not enough coins");
            store.agentCoins.put(r.user.userid, have - coins);
            to.coins += coins;
            store.agentRecharges.add(0, new String[]{String.valueOf(r.user.userid), String.valueOf(to.userid), String.valueOf(coins), ClubRoutes.now()});
            return null;
        });

        // The agent's transfers, the latest first (AgentHistoryBean rows: the receiver's chat id, the coins, the time).
        server.routes.put("api/agent/rechargeFlow", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (String[] t : store.agentRecharges) {
                if (t[0].equals(String.valueOf(r.user.userid))) {
                    items.add(BackendServer.obj("chatid", store.users.get(Long.parseLong(t[1])).chatid, "num", t[2], "created_at", t[3]));
                }
            }
            return BackendServer.page(items, r.num("page"));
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
            long id = r.longNum("userid");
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
            return BackendServer.page(items, r.num("page"));
        });

        // The couple of the user (LoverResult): both users, the days together and the lover levels.
        server.routes.put("api/lover/detail", r -> {
            long id = r.longNum("targetUserid") == 0 ? r.user.userid : r.longNum("targetUserid");
            User u = store.users.get(id);
            if (u == null) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "user not found");
            Long partner = store.lovers.get(id);
            long today = java.time.LocalDate.now().toEpochDay();
            JsonObject lovers = BackendServer.obj("userInfo", store.userJson(u));
            if (partner != null) {
                long since = store.loverSince.get(id);
                lovers = BackendServer.obj("userInfo", store.userJson(u), "loverUserInfo", store.userJson(partner),
                        "date", java.time.LocalDate.ofEpochDay(since).toString(), "loverDays", String.valueOf(today - since + 1), "level", 1);
            }
            JsonArray levels = new JsonArray();
            for (int i = 0; i < store.loverLevelNeeds.length; i++) {
                levels.add(BackendServer.obj("level", i + 1, "name", "Lv" + (i + 1), "need", store.loverLevelNeeds[i], "special", new JsonArray()));
            }
            return BackendServer.obj("lovers", lovers, "rule", new JsonArray(), "grade", BackendServer.obj("level", 1, "value", 0, "list", levels));
        });

        server.routes.put("api/lover/breakUp", r -> {
            Long partner = store.lovers.remove(r.user.userid);
            if (partner == null) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "no lover");
            store.lovers.remove(partner);
            store.loverSince.remove(r.user.userid);
            store.loverSince.remove(partner);
            return null;
        });

        // The rooms of one country (CountryLivePresenter: module countryVeRoom), the fullest first.
        BackendServer.Endpoint plist = server.routes.get("api/himme/plist");
        server.routes.put("api/himme/plist", r -> {
            if (!"countryVeRoom".equals(r.str("module"))) return plist.answer(r);
            JsonObject mix = r.mix();
            String country = mix.has("country") ? mix.get("country").getAsString() : "";
            List<Room> rooms = new ArrayList<>();
            for (Room room : store.rooms.values()) if (country.equalsIgnoreCase(room.country)) rooms.add(room);
            rooms.sort((a, b) -> b.online.size() - a.online.size());
            List<JsonObject> items = new ArrayList<>();
            for (Room room : rooms) items.add(store.roomItemJson(room, r.user));
            return BackendServer.page(items, r.num("page"));
        });

        // The family of the user (FamilyResult); no familyInfo when the user is in none.
        server.routes.put("api/family/detail", r -> {
            Long owner = store.familyOf.get(r.user.userid);
            if (owner == null) return BackendServer.obj("userInfo", store.userJson(r.user));
            Store.Family f = store.families.get(owner);
            long members = store.familyOf.values().stream().filter(owner::equals).count();
            return BackendServer.obj("userInfo", store.userJson(owner), "balance", String.valueOf(f.balance),
                    "familyInfo", BackendServer.obj("familyId", f.familyId, "name", f.name, "intro", f.intro, "img", f.img,
                            "memberCount", String.valueOf(members)));
        });

        // The user founds a family with its name, intro and cover, or the owner edits them; a member of another family can't.
        server.routes.put("api/family/create", r -> {
            Long owner = store.familyOf.get(r.user.userid);
            if (owner != null && owner != r.user.userid) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "already in a family");
            String name = r.need("name").trim(), img = r.need("img");
            Store.Family f = store.families.get(r.user.userid);
            if (f == null) {
                f = new Store.Family();
                f.familyId = String.valueOf(r.user.userid);
                store.families.put(r.user.userid, f);
                store.familyOf.put(r.user.userid, r.user.userid);
            }
            f.name = name;
            f.intro = r.str("intro");
            f.img = img;
            return null;
        });

        // A member invites the user of the chat id to the family; the user must be in none.
        server.routes.put("api/family/invite", r -> {
            Long owner = store.familyOf.get(r.user.userid);
            if (owner == null) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "not in a family");
            User to = server.userByAnyId(r.need("chatid"));
            if (store.familyOf.containsKey(to.userid)) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "already in a family");
            store.familyInvites.put(to.userid, owner);
            return null;
        });

        // The Discover page (DiscoverPresenter, ListDataResult): the countries with rooms, the most
        // rooms first (hots), and a page of the room events not yet ended (ActivityBean rows).
        server.routes.put("api/veroom/discover", r -> {
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (Room room : store.rooms.values()) if (room.country != null && !room.country.isEmpty()) counts.merge(room.country, 1, Integer::sum);
            List<String> countries = new ArrayList<>(counts.keySet());
            countries.sort((a, b) -> counts.get(b) - counts.get(a));
            List<JsonObject> hots = new ArrayList<>();
            for (String c : countries) {
                hots.add(BackendServer.obj("country", c, "name", ScreensRoutes.NAMES.getOrDefault(c, c), "img", store.resUrl + "country/" + c + ".png"));
            }
            List<JsonObject> items = new ArrayList<>();
            for (Store.RoomEvent e : store.roomEvents.values()) if (e.status != 2) items.add(EventRoutes.activity(e, r.user));
            JsonObject o = BackendServer.page(items, r.num("page"));
            o.add("hots", Store.tree(hots));
            return o;
        });
    }
}
