// Stand-in for the backend's voice-room tool endpoints (jobs 22-28): a user's card in a room, the
// room config (its share text, the kick durations), the room's blacklist (users kicked out), sharing a room with friends (a room card by
// NetEase IM), and the room themes: the free themes and using one as the room's background, which
// the room hears at once. Answered from the Store.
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

    private RoomToolsRoutes() {
    }

    static void add(BackendServer server, Store store) {
        // A ListItemBean card: the user, the viewer's relation, the user's room and role in this room; showType 3
        // (the manage menu with kick, mute and mic) when the viewer owns the room and the user does not.
        server.routes.put("api/veroom/user/homepage", r -> {
            User u = server.userByAnyId(r.need("targetUserid"));
            Room in = store.rooms.get(r.s("roomid"));
            Room own = store.roomOf(u.userid);
            boolean owner = in != null && in.owner == u.userid;
            boolean manages = in != null && in.owner == r.user.userid && !owner;
            // The card writes the name only with the user's level info (UserInfoBean.setName): none here, plain.
            JsonObject userInfo = store.userJson(u);
            userInfo.add("levelInfo", new JsonObject());
            return obj("userInfo", userInfo,
                    "relation", obj("isFriend", r.user.follows.contains(u.userid) ? 1 : 0,
                            "isBlacklist", r.user.blacklist.contains(u.userid) ? 1 : 0, "isApply", 0, "isLiked", 0),
                    "room", own == null ? new JsonObject() : obj("roomid", own.roomid, "type", 1, "followCount", String.valueOf(own.followers.size())),
                    "roleInfo", obj("roleType", owner ? 1 : 4, "roleName", owner ? "Owner" : "Guest", "showType", manages ? 3 : 1));
        });

        BackendServer.Endpoint infoInit = server.routes.get("api/himme/info/init");
        server.routes.put("api/himme/info/init", r -> {
            JsonObject o = infoInit.answer(r).getAsJsonObject();
            for (String type : r.s("types").split(",")) {
                switch (type.trim()) {
                    case "conf":
                        o.add("conf", obj("menus", new JsonArray(), "actEntrance", new JsonArray()));
                        break;
                    case "share": {
                        Room room = store.rooms.get(r.s("roomid"));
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
                User to = server.userByAnyId(id.trim());
                JsonObject card = obj("type", "52", "bean", obj("txt", room.name, "name", room.name, "cover", room.cover, "roomid", room.roomid));
                NimServer.get().sendMessage(String.valueOf(r.user.userid), String.valueOf(to.userid), SessionTypeEnum.P2P, room.name, card.toString());
            }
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
            return BackendServer.page(items, r.i("page"));
        });
        server.routes.put("api/veroom/deleteBlack", r -> {
            String[] id = r.need("id").split(":");
            Room room = ownRoom(store, id[0], r.user);
            room.kicked.remove(id.length > 1 ? Long.parseLong(id[1]) : 0L);
            return new JsonObject();
        });

        // costType 1: the free themes (RoomThemeListResult; total counts the pages); no paid ones.
        server.routes.put("api/v2/props", r -> {
            JsonArray props = new JsonArray();
            if (r.i("costType") == 1) {
                Room own = store.roomOf(r.user.userid);
                for (String[] t : THEMES) {
                    String origin = store.resUrl + t[1];
                    props.add(obj("propId", t[0], "thumbnail", origin, "origin", origin, "costType", 1, "isCustom", false,
                            "isUsing", own != null && origin.equals(own.backs)));
                }
            }
            return obj("total", 1, "props", props);
        });
        // The background of a room (path api/v2/rooms/{roomId}/background), set by its owner.
        for (Room room : store.rooms.values()) {
            server.routes.put("api/v2/rooms/" + room.roomid + "/background", r -> {
                if (room.owner != r.user.userid) throw new ApiError(CODE_ERROR, "not the room owner");
                String[] theme = null;
                for (String[] t : THEMES) if (t[0].equals(r.s("propId"))) theme = t;
                if (theme == null) throw new ApiError(CODE_ERROR, "theme not found");
                room.backs = store.resUrl + theme[1];
                if (server.roomServer != null) server.roomServer.roomChanged(room);
                return new JsonObject();
            });
        }
    }

    private static Room ownRoom(Store store, String roomid, User user) throws ApiError {
        Room room = store.rooms.get(roomid);
        if (room == null) throw new ApiError(CODE_ERROR, "room not found");
        if (room.owner != user.userid) throw new ApiError(CODE_ERROR, "not the room owner");
        return room;
    }
}
