package app.chat.game;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chat.common.bean.ServerBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.voice.App;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

import app.core.GsonHolder;
import app.resource.UserManager;
import app.session.SessionManager;
import app.util.TaskThreadPool;
import app.util.ToastUtil;

/**
 * The socket of the ferris-wheel games: open(wheel) connects to the game server for that wheel
 * and asks for its state; every successful result that comes back goes to FerrisWheelManager on
 * the main thread, and a result's message (E) is shown as a toast.
 */
public class FerrisWheelRouter implements ImWebSocket.ImWebSocketListener {
    private static FerrisWheelRouter instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ImWebSocket socket;
    private String wheel;
    private int generation;

    public static synchronized FerrisWheelRouter getInstance() {
        if (instance == null) {
            instance = new FerrisWheelRouter();
        }
        return instance;
    }

    /** Connects for the given wheel ("ferrisWheel2", "ferrisWheel3", "ferrisWheel4"). */
    public synchronized void open(String wheel) {
        disconnect();
        this.wheel = wheel;
        ServerBean server = UserManager.getInstance().getLocalServer();
        if (server == null) {
            return;
        }
        final int gen = generation;
        TaskThreadPool.execute(() -> {
            synchronized (FerrisWheelRouter.this) {
                if (gen == generation) {
                    connect(server, wheel);
                }
            }
        });
    }

    private synchronized void connect(ServerBean server, String wheel) {
        try {
            URI base = SessionManager.getInstance().buildSocketUri(server.url, server.port, 0, App.getAppContext());
            socket = new ImWebSocket(new URI(base + "&game=" + wheel));
            socket.setListener(this);
            socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sent only while connected. */
    public synchronized void send(String message) {
        if (socket != null && socket.isOpen()) {
            socket.send(message);
        }
    }

    public synchronized void disconnect() {
        generation++;
        if (socket != null) {
            socket.setListener(null);
            socket.close();
            socket = null;
        }
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        send(new BaseImBean("init", new Object()).toString());
    }

    /** A frame may carry several results separated by "#\n". */
    @Override
    public void onMessage(String message) {
        String current = wheel;
        for (String response : message.split("#\n")) {
            if (TextUtils.isEmpty(response) || response.length() <= 2) {
                continue;
            }
            BaseImResult result = GsonHolder.getGson().fromJson(response, BaseImResult.class);
            // A refusal (e.g. a stake over the balance) is told as the room socket tells it.
            if (result != null && !TextUtils.isEmpty(result.E)) {
                mainHandler.post(() -> ToastUtil.showToast(App.getAppContext(), result.E));
            }
            if (result != null && result.isSuccess()) {
                mainHandler.post(() -> FerrisWheelManager.getInstance().onMessage(current, result));
            }
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }
}
