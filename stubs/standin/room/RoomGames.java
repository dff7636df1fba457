// Stand-in for the room websocket host's (client: app.chat.game.RoomSocketManager, not reachable here)
// room tools and small games, called by RoomSocketServer for the actions it does not serve itself:
// roomType / typeSave (the room's seat layouts and the owner's change of it: the room gets "roomType").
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
