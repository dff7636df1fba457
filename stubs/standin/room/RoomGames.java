// Stand-in for the room websocket host's (client: app.chat.game.RoomSocketManager, not reachable here)
// room tools and small games, called by RoomSocketServer for the actions it does not serve itself:
// roomType / typeSave (the room's seat layouts and the owner's change of it: the room gets "roomType");
// guessFace (a seated user's interactive face: the roll drawn here goes to the room as a face chat line, type 11)
// and emote (a sticker of a module: a chat line of type 13); roomTally (the owner's count of the gifts each user
// gets in the room for a time, Store.tallies: the room's play frame carries it as roomTally, each seat its value).
// State is kept in the Store's rooms; answers are BaseImResult frames as the app's handlers read them.
package standin.room;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import standin.SocketStandIn.Peer;
import standin.Store;
import standin.Store.Room;
import standin.Store.User;

import static standin.SocketStandIn.frame;

final class RoomGames {
    /** The seat layouts a room can take (RoomTypeBean): type and the seats it shows (VoiceRoomContentFragment.showSeat). */
    static final int[][] LAYOUTS = {{1, 9}, {2, 10}, {3, 12}, {4, 15}, {5, 20}, {8, 30}};

    /** The highest draw of each interactive face (faceType 1-4). */
    private static final int[] FACE_SIDES = {99, 999, 6, 3};

    private final java.util.Random random = new java.util.Random();
    private final RoomSocketServer server;
    private final Store store;

    RoomGames(RoomSocketServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Serves the action if it is one of these; false if not. */
    boolean action(WebSocket conn, Peer peer, String a, JsonObject d, Room room) {
        User me = peer.user;
        switch (a) {
            case "roomType":
                conn.send(frame("roomType", 0, roomTypes(room), null));
                return true;
            case "typeSave": {
                int type = num(d, "type");
                boolean known = false;
                for (int[] l : LAYOUTS) known |= l[0] == type;
                if (room.owner != me.userid || !known) {
                    conn.send(frame(a, 1, null, "not allowed"));
                } else {
                    room.roomType = type;
                    server.toRoom(room, frame("roomType", 0, roomTypes(room), null));
                }
                return true;
            }
            case "guessFace": {
                // faceType 1/2: a two/three-digit slot, 3: a die, 4: rock-paper-scissors (the seat's animations).
                int type = num(d, "faceType");
                if (room.seatOf(me.userid) == 0 || type < 1 || type > FACE_SIDES.length) {
                    conn.send(frame(a, 1, null, "not allowed"));
                    return true;
                }
                JsonObject body = new JsonObject();
                body.add("userInfo", store.userJson(me));
                body.addProperty("faceType", type);
                body.addProperty("num", 1 + random.nextInt(FACE_SIDES[type - 1]));
                server.addChat(room, 11, body);
                return true;
            }
            case "emote": {
                if (room.seatOf(me.userid) == 0 || str(d, "moduleDir").isEmpty() || str(d, "file").isEmpty()) {
                    conn.send(frame(a, 1, null, "not allowed"));
                    return true;
                }
                JsonObject emote = new JsonObject();
                emote.addProperty("moduleDir", str(d, "moduleDir"));
                emote.addProperty("file", str(d, "file"));
                JsonObject body = new JsonObject();
                body.add("userInfo", store.userJson(me));
                body.add("emote", emote);
                server.addChat(room, 13, body);
                return true;
            }
            case "roomTally": {
                // With status 1 the owner ends the running tally; else starts one: type, time (minutes), value (the need of type 2).
                Store.Tally running = tally(room);
                int type = num(d, "type"), minutes = num(d, "time");
                boolean known = false;
                for (int m : Store.Tally.MINUTES) known |= m == minutes;
                long need = type == 2 ? num(d, "value") : 0;
                boolean stop = num(d, "status") == 1;
                if (room.owner != me.userid || (stop ? running == null : running != null || !known || type < 1 || type > 2 || (type == 2 && need <= 0))) {
                    conn.send(frame(a, 1, null, "not allowed"));
                    return true;
                }
                if (stop) {
                    running.endAt = System.currentTimeMillis();
                } else {
                    Store.Tally t = new Store.Tally();
                    t.tid = "tally_" + room.roomid + "_" + System.currentTimeMillis();
                    t.roomid = room.roomid;
                    t.type = type;
                    t.need = need;
                    t.endAt = System.currentTimeMillis() + minutes * 60_000L;
                    store.tallies.put(t.tid, t);
                }
                server.toRoom(room, frame("mem", 0, server.seats(room), null));
                server.playChanged(room);
                return true;
            }
            default:
                return false;
        }
    }

    /** RoomPlayBean's part of these games as the user sees it: the running tally (roomTally; an empty tid when none). */
    void play(Room room, User me, JsonObject o) {
        Store.Tally t = tally(room);
        JsonObject tally = new JsonObject();
        tally.addProperty("tid", t == null ? "" : t.tid);
        if (t != null) {
            tally.addProperty("type", t.type);
            tally.addProperty("total", got(t, 0));
            tally.addProperty("myCurrent", got(t, me.userid));
            tally.addProperty("need", t.need);
            tally.addProperty("otime", (t.endAt - System.currentTimeMillis()) / 1000);
        }
        o.add("roomTally", tally);
    }

    /** The seats (RoomSeatBean) with what each seated user got in the running tally (roomTally: value, level 1-4 by its digits). */
    JsonArray seats(Room room, JsonArray list) {
        Store.Tally t = tally(room);
        if (t == null) return list;
        for (int i = 0; i < list.size(); i++) {
            JsonObject seat = list.get(i).getAsJsonObject();
            if (!seat.has("userInfo")) continue;
            long value = got(t, seat.getAsJsonObject("userInfo").get("userid").getAsLong());
            JsonObject tally = new JsonObject();
            tally.addProperty("value", value);
            tally.addProperty("level", value == 0 ? 0 : Math.min(4, String.valueOf(value).length()));
            seat.add("roomTally", tally);
        }
        return list;
    }

    /** A gift paid in the room: counted in its running tally; the room gets the seats and each one their play frame. */
    void giftSent(Room room, User from, User to, long coins) {
        Store.Tally t = tally(room);
        if (t == null) return;
        t.gifts.add(new long[]{from.userid, to.userid, coins});
        server.toRoom(room, frame("mem", 0, server.seats(room), null));
        server.playChanged(room);
    }

    /** The room's running tally, or null. */
    private Store.Tally tally(Room room) {
        for (Store.Tally t : store.tallies.values()) {
            if (t.roomid.equals(room.roomid) && t.endAt > System.currentTimeMillis()) return t;
        }
        return null;
    }

    /** Coins the user got in the tally (0: everyone). */
    private static long got(Store.Tally t, long userid) {
        long sum = 0;
        for (long[] g : t.gifts) if (userid == 0 || g[1] == userid) sum += g[2];
        return sum;
    }

    /** RoomTypeResult: the layouts and the room's own. */
    private JsonObject roomTypes(Room room) {
        JsonArray config = new JsonArray();
        for (int[] l : LAYOUTS) {
            JsonObject t = new JsonObject();
            t.addProperty("type", l[0]);
            t.addProperty("num", l[1]);
            t.addProperty("name", String.valueOf(l[1]));
            t.addProperty("icon", store.resUrl + "roomtype/" + l[0] + ".png");
            config.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("config", config);
        o.addProperty("type", room.roomType);
        return o;
    }

    private static int num(JsonObject d, String k) {
        try {
            return d.has(k) ? d.get(k).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(JsonObject d, String k) {
        return d.has(k) && !d.get(k).isJsonNull() ? d.get(k).getAsString() : "";
    }
}
