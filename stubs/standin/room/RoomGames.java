// Stand-in for the room websocket host's (client: app.chat.game.RoomSocketManager, not reachable here)
// room tools and small games, called by RoomSocketServer for the actions it does not serve itself:
// roomType / typeSave (the room's seat layouts and the owner's change of it: the room gets "roomType");
// guessFace (a seated user's interactive face: the roll drawn here goes to the room as a face chat line, type 11)
// and emote (a sticker of a module: a chat line of type 13).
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
            default:
                return false;
        }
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
