// Stand-in for the room host's danmu (live) games (not reachable here): the game a room's owner
// creates, starts and closes over the game-tab endpoints (standin.backend.GameRoutes) is kept in
// Store.roomDanmu, and each one in the room is told of it by a "roomGame" frame (the app's DanmuGameResult:
// status 1 created, 2 started, 3 ended; gameid, the game's id at its provider; link, the link that opens it:
// tg garroLinGame for a code "1_<id>", baiShunGame for "2_<id>"). Those who come in later read it from the
// room's info (game_code, game_status: Store.roomJson).
package standin.room;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import standin.SocketStandIn;
import standin.SocketStandIn.Peer;
import standin.Store;
import standin.Store.Room;

public final class DanmuGames {
    public static final int CREATED = 1, STARTED = 2, ENDED = 3;

    private final RoomSocketServer server;
    private final Store store;

    public DanmuGames(RoomSocketServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** The room now plays the game of the code ("1_<id>" or "2_<id>") and name given, created; false for another code. */
    public boolean create(Room room, String code, String name) {
        synchronized (store) {
            if (link(code, name) == null) return false;
            String[] game = {code, String.valueOf(CREATED), name};
            store.roomDanmu.put(room.roomid, game);
            tell(room, game);
            return true;
        }
    }

    /** The room's game starts; false when the room plays none. */
    public boolean start(Room room) {
        synchronized (store) {
            String[] game = store.roomDanmu.get(room.roomid);
            if (game == null) return false;
            game[1] = String.valueOf(STARTED);
            tell(room, game);
            return true;
        }
    }

    /** The room's game ends; false when the room plays none. */
    public boolean close(Room room) {
        synchronized (store) {
            String[] game = store.roomDanmu.remove(room.roomid);
            if (game == null) return false;
            game[1] = String.valueOf(ENDED);
            tell(room, game);
            return true;
        }
    }

    /** DanmuGameResult of the game to each one in the room. */
    private void tell(Room room, String[] game) {
        JsonObject o = new JsonObject();
        o.addProperty("status", Integer.parseInt(game[1]));
        o.addProperty("gameid", game[0].substring(2));
        if (Integer.parseInt(game[1]) != ENDED) o.add("link", link(game[0], game[2]));
        String frame = SocketStandIn.frame("roomGame", 0, o, null);
        if (server == null) return;
        for (WebSocket c : server.getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && room.roomid.equals(p.roomid) && c.isOpen()) c.send(frame);
        }
    }

    /** The Link that opens the game of the code, or null when the code names none. */
    private static JsonObject link(String code, String name) {
        if (code == null || code.length() < 3 || code.charAt(1) != '_') return null;
        String tg = code.startsWith("1_") ? "garroLinGame" : code.startsWith("2_") ? "baiShunGame" : null;
        if (tg == null) return null;
        JsonObject pm = new JsonObject();
        pm.addProperty("p1", code.substring(2));
        pm.addProperty("p2", name);
        JsonObject link = new JsonObject();
        link.addProperty("type", 2);
        link.addProperty("tg", tg);
        link.add("pm", pm);
        return link;
    }
}
