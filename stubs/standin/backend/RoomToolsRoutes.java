// Stand-in for the backend's voice-room tool endpoints: a user's card in a room, the
// room config (its share text, the kick durations), the room's blacklist (users kicked out), sharing a room with friends (a room card by
// NetEase IM), the room's tag and entrance fee (the room info saved, the room hears it at once), calling the room's fans, and the room themes: free and paid ones, those
// bought, a custom one sent for review, and using one as the room's background, which the room hears at once. Answered from the Store.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;
import standin.Store.Room;
import standin.Store.User;
import standin.backend.BackendServer.ApiError;

import static standin.backend.BackendServer.CODE_ERROR;
import static standin.backend.BackendServer.obj;

final class RoomToolsRoutes {
    /** The free room themes: propId and image name. */
    private static final List<String[]> THEMES = List.of(new String[]{"1", "theme/1.png"}, new String[]{"2", "theme/2.png"});
    /** The paid room themes: propId, image name and their price tier (coins, days). */
    private static final List<String[]> PAID_THEMES = List.of(new String[]{"11", "theme/11.png", "600", "7"},
            new String[]{"12", "theme/12.png", "1500", "30"});
    /** The price tier of a custom theme (an image of the owner's own, reviewed before use): coins, days. */
    private static final String[] CUSTOM_PRICE = {"2000", "7"};
    /** The room tags: key and name (RoomInfoResult.labels). */
    private static final Map<String, String> LABELS = new java.util.LinkedHashMap<>();

    static {
        LABELS.put("1", "Chat");
        LABELS.put("2", "Music");
    }

    private RoomToolsRoutes() {
    }

    static void add(BackendServer server, Store store) {
        // A ListItemBean card: the user, the viewer's relation, the user's room and role in this room; showType 3
        // (the manage menu with kick, mute and mic) when the viewer owns the room and the user does not.
        server.routes.put("api/veroom/user/homepage", r -> {
            User u = server.userByAnyId(r.need("targetUserid"));
            Room in = store.rooms.get(r.str("roomid"));
            Room own = store.roomOf(u.userid);
            boolean owner = in != null && in.owner == u.userid;
            boolean manages = in != null && in.owner == r.user.userid && !owner;
            return obj("userInfo", store.userJson(u),
                    "relation", obj("isFriend", r.user.follows.contains(u.userid) ? 1 : 0,
                            "isBlacklist", r.user.blacklist.contains(u.userid) ? 1 : 0, "isApply", 0, "isLiked", 0),
                    "room", own == null ? new JsonObject() : obj("roomid", own.roomid, "type", 1, "followCount", String.valueOf(own.followers.size())),
                    "roleInfo", obj("roleType", owner ? 1 : 4, "roleName", owner ? "Owner" : "Guest", "showType", manages ? 3 : 1));
        });

        BackendServer.Endpoint infoInit = server.routes.get("api/himme/info/init");
        server.routes.put("api/himme/info/init", r -> {
            JsonObject o = infoInit.answer(r).getAsJsonObject();
            for (String type : r.str("types").split(",")) {
                switch (type.trim()) {
                    case "conf":
                        o.add("conf", obj("menus", new JsonArray(), "actEntrance", new JsonArray()));
                        break;
                    case "share": {
                        Room room = store.rooms.get(r.str("roomid"));
                        if (room != null) {
                            o.add("share", obj("tle", room.name, "txt", room.name, "img", store.resUrl + "room/" + room.roomid + ".png",
                                    "url", store.resUrl + "room/" + room.roomid));
                        }
                        break;
                    }
                    case "kickConfig":
                        o.add("kickConfig", Store.tree(List.of(obj("name", "1 hour", "type", 1), obj("name", "24 hours", "type", 2))));
                        break;
                    default:
                }
            }
            return o;
        });

        // roomid and touserids ("id,id,"): each friend gets a room card (custom message type 52) from the user.
        server.routes.put("api/veroom/share", r -> {
            Room room = store.rooms.get(r.need("roomid"));
            if (room == null) throw new ApiError(CODE_ERROR, "room not found");
            for (String id : r.need("touserids").split(",")) {
                if (id.trim().isEmpty()) continue;
                sendRoomCard(r.user, server.userByAnyId(id.trim()).userid, room);
            }
            return new JsonObject();
        });

        // The room's info with the tags to pick from; the owner's edits of the tag (its key, "label") and the entrance fee ("price").
        BackendServer.Endpoint roomInfo = server.routes.get("api/veroom/room");
        server.routes.put("api/veroom/room", r -> {
            JsonObject o = roomInfo.answer(r).getAsJsonObject();
            o.add("labels", Store.tree(LABELS));
            return o;
        });
        BackendServer.Endpoint save = server.routes.get("api/veroom/saveVeroom");
        server.routes.put("api/veroom/saveVeroom", r -> {
            if (r.params.containsKey("label") && !LABELS.containsKey(r.str("label"))) throw new ApiError(CODE_ERROR, "tag not found");
            if (r.params.containsKey("price") && r.num("price") < 0) throw new ApiError(CODE_ERROR, "bad entrance fee");
            JsonObject o = save.answer(r).getAsJsonObject();
            Room room = store.roomOf(r.user.userid);
            if (r.params.containsKey("label")) room.label = LABELS.get(r.str("label"));
            if (r.params.containsKey("price")) room.price = r.num("price");
            // Everyone in the room gets it anew.
            if (server.roomServer != null) server.roomServer.roomChanged(room);
            o.add("roomInfo", store.roomJson(room, r.user));
            o.add("labels", Store.tree(LABELS));
            return o;
        });

        // The owner calls the fans: each follower of the user's room gets a room card (custom message type 52) from the owner.
        server.routes.put("api/veroom/callTogether", r -> {
            Room room = store.roomOf(r.user.userid);
            if (room == null) throw new ApiError(CODE_ERROR, "room not found");
            for (long fan : room.followers) sendRoomCard(r.user, fan, room);
            return new JsonObject();
        });

        // The room's blacklist: the users kicked out whose time still runs (BlackBean; id "roomid:userid"), and
        // taking one off it, both for the room's owner.
        server.routes.put("api/veroom/blacklist", r -> {
            Room room = ownRoom(store, r.need("roomid"), r.user);
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> items = new ArrayList<>();
            for (Map.Entry<Long, Long> e : room.kicked.entrySet()) {
                User u = store.users.get(e.getKey());
                if (u == null || e.getValue() <= now) continue;
                items.add(obj("id", room.roomid + ":" + u.userid, "userid", u.userid, "avatar", u.avatar, "nickname", u.nickname,
                        "expire", ((e.getValue() - now + 59) / 60) + " min"));
            }
            return BackendServer.page(items, r.num("page"));
        });
        server.routes.put("api/veroom/deleteBlack", r -> {
            String[] id = r.need("id").split(":");
            Room room = ownRoom(store, id[0], r.user);
            room.kicked.remove(id.length > 1 ? Long.parseLong(id[1]) : 0L);
            return new JsonObject();
        });

        // costType 1: the free themes, 2: the paid ones with their price tier (RoomThemeListResult; total counts the pages).
        server.routes.put("api/v2/props", r -> {
            JsonArray props = new JsonArray();
            Room own = store.roomOf(r.user.userid);
            for (String[] t : r.num("costType") == 1 ? THEMES : r.num("costType") == 2 ? PAID_THEMES : List.<String[]>of()) {
                JsonObject p = theme(store, t, own, r.num("costType"));
                if (t.length > 2) p.add("pricing", Store.tree(List.of(obj("price", t[2], "days", t[3]))));
                props.add(p);
            }
            return obj("total", 1, "props", props);
        });
        // The themes a user owns (path api/v2/users/{userId}/props): the paid ones bought for the user's room, still running.
        for (User u : store.users.values()) {
            server.routes.put("api/v2/users/" + u.userid + "/props", r -> {
                Room own = store.roomOf(u.userid);
                JsonArray props = new JsonArray();
                long now = System.currentTimeMillis();
                for (String[] t : PAID_THEMES) {
                    long until = own == null ? 0 : own.themes.getOrDefault(t[0], 0L);
                    if (until <= now) continue;
                    JsonObject p = theme(store, t, own, 2);
                    p.addProperty("remainSeconds", (until - now) / 1000);
                    props.add(p);
                }
                return obj("total", 1, "props", props);
            });
        }
        // Buying a paid theme (path api/v2/props/{propId}/purchase) at its tier's price and days for the buyer's room, or
        // (propId 0, isCustom) a custom theme of an uploaded image (propUrl), which then waits for review.
        List<String[]> sold = new ArrayList<>(PAID_THEMES);
        sold.add(new String[]{"0", null, CUSTOM_PRICE[0], CUSTOM_PRICE[1]});
        for (String[] t : sold) {
            server.routes.put("api/v2/props/" + t[0] + "/purchase", r -> {
                Room own = store.roomOf(r.user.userid);
                if (own == null) throw new ApiError(CODE_ERROR, "no room");
                if (!t[2].equals(r.str("price")) || !t[3].equals(r.str("days"))) throw new ApiError(CODE_ERROR, "price not offered");
                boolean custom = t[1] == null;
                if (custom && (r.str("propUrl").isEmpty() || own.themeInReview != null)) throw new ApiError(CODE_ERROR, "no image or one in review");
                long coins = Long.parseLong(t[2]);
                if (r.user.coins < coins) throw new ApiError(CODE_ERROR, "not enough coins");
                r.user.coins -= coins;
                store.bill(r.user.userid, 2, 2, coins, "room theme");
                long now = System.currentTimeMillis(), days = Long.parseLong(t[3]) * 86_400_000L;
                if (custom) own.themeInReview = r.str("propUrl");
                else own.themes.merge(t[0], now + days, (until, added) -> Math.max(until, now) + days);
                return obj("propId", t[0], "userid", String.valueOf(r.user.userid));
            });
        }
        // The custom theme of the user's room under review, and the price tier of a new one.
        server.routes.put("api/v2/props/auditing", r -> {
            Room own = store.roomOf(r.user.userid);
            String image = own == null ? null : own.themeInReview;
            JsonObject o = obj("isAuditing", image != null, "pricing", List.of(obj("price", CUSTOM_PRICE[0], "days", CUSTOM_PRICE[1])));
            if (image != null) o.add("props", obj("propId", "0", "propType", "1", "thumbnail", image, "origin", image));
            return o;
        });
        // The background of a room (path api/v2/rooms/{roomId}/background), set by its owner: a free theme or a bought one still running.
        for (Room room : store.rooms.values()) {
            server.routes.put("api/v2/rooms/" + room.roomid + "/background", r -> {
                if (room.owner != r.user.userid) throw new ApiError(CODE_ERROR, "not the room owner");
                String[] theme = null;
                for (String[] t : THEMES) if (t[0].equals(r.str("propId"))) theme = t;
                for (String[] t : PAID_THEMES) {
                    if (t[0].equals(r.str("propId")) && room.themes.getOrDefault(t[0], 0L) > System.currentTimeMillis()) theme = t;
                }
                if (theme == null) throw new ApiError(CODE_ERROR, "theme not found");
                room.backs = store.resUrl + theme[1];
                if (server.roomServer != null) server.roomServer.roomChanged(room);
                return new JsonObject();
            });
        }
    }

    /** A theme of a list (RoomThemeListResult.PageData), in use when it is the room's background. */
    private static JsonObject theme(Store store, String[] t, Room own, int costType) {
        String origin = store.resUrl + t[1];
        return obj("propId", t[0], "thumbnail", origin, "origin", origin, "costType", costType, "isCustom", false,
                "isUsing", own != null && origin.equals(own.backs));
    }

    /** A room card (custom message type 52) from the user to another, by NetEase IM. */
    private static void sendRoomCard(User from, long to, Room room) {
        JsonObject card = obj("type", "52", "bean", obj("txt", room.name, "name", room.name, "cover", room.cover, "roomid", room.roomid));
        NimServer.get().sendMessage(String.valueOf(from.userid), String.valueOf(to), SessionTypeEnum.P2P, room.name, card.toString());
    }

    private static Room ownRoom(Store store, String roomid, User user) throws ApiError {
        Room room = store.rooms.get(roomid);
        if (room == null) throw new ApiError(CODE_ERROR, "room not found");
        if (room.owner != user.userid) throw new ApiError(CODE_ERROR, "not the room owner");
        return room;
    }
}
