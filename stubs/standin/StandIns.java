// Stand-in entry for the app's three hosts (backend HTTP API, room websocket, main IM websocket;
// none reachable here): starts all three on 127.0.0.1 over one seeded Store. The app reaches the
// HTTP one once app.api.ApiClient.baseUrls point at backendUrl; the two websockets are handed out
// by api/himme/conf as veroomServer and server (UserManager.getRoomServer()/getLocalServer()).
package standin;

import standin.backend.BackendServer;
import standin.im.ImSocketServer;
import standin.room.RoomSocketServer;

public class StandIns {
    public final Store store;
    public final BackendServer backend;
    public final RoomSocketServer room;
    public final ImSocketServer im;
    /** The base URL of the HTTP stand-in, ending in "/". */
    public String backendUrl;
    /** "ws://127.0.0.1:port" of the room and main IM sockets. */
    public String roomSocketUrl, imSocketUrl;

    private StandIns(Store store) {
        this.store = store;
        backend = new BackendServer(store);
        room = new RoomSocketServer(store);
        im = new ImSocketServer(store);
        backend.setRoomServer(room);
        backend.setImServer(im);
    }

    /** Starts the three stand-ins over the seed data (Store.seeded()). */
    public static StandIns start() throws Exception {
        return start(Store.seeded());
    }

    public static StandIns start(Store store) throws Exception {
        StandIns s = new StandIns(store);
        int roomPort = s.room.startServer();
        int imPort = s.im.startServer();
        synchronized (store) {
            store.roomServerUrl = s.room.url();
            store.roomServerPort = String.valueOf(roomPort);
            store.localServerUrl = s.im.url();
            store.localServerPort = String.valueOf(imPort);
        }
        s.backendUrl = s.backend.start();
        s.roomSocketUrl = s.room.url() + ":" + roomPort;
        s.imSocketUrl = s.im.url() + ":" + imPort;
        return s;
    }

    public void stop() throws InterruptedException {
        backend.stop();
        room.stop(1000);
        im.stop(1000);
    }
}
