/*
 * Keeps a single WebSocket connection to the IM server open for the logged-in user. Connect
 * requests go through requestConnect, which blocks duplicates with the connecting flag and opens
 * the socket on a pool thread; ImSocketListener then sets connected and lastActiveTime. The
 * handler drives three timed jobs: a 30 second heartbeat, a 40 second inactivity check that forces
 * a reconnect, and a 3 second delayed reconnect after an error or close. disconnect drops the
 * socket, all pending handler work and the cached server.
 */
package im;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.ServerBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.voice.App;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import app.chat.game.ImWebSocket;
import app.resource.UserManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.TaskThreadPool;

public class RtcManager {
    public ImWebSocket webSocket;
    private static RtcManager instance;
    /**
     * True from requestConnect until the listener reports open, error or close, or until
     * connectSocket fails; while it is true, further connect requests are ignored.
     */
    boolean connecting;
    boolean connected;
    /**
     * Cached server address, loaded from UserManager on first use and cleared by disconnect so the
     * next connect loads it again.
     */
    private ServerBean serverBean;

    /**
     * Elapsed-realtime milliseconds of the last open or heartbeat reply.
     */
    public long lastActiveTime = 0;
    final Handler handler;
    final Gson gson = new Gson();

    /**
     * The handler's callback calls tryConnect(1) for any message, so this what serves only to
     * detect a pending delayed reconnect through hasMessages.
     */
    static final int MSG_CONNECT = 101010;

    private final Runnable heartbeatTask = new Runnable() {
        @Override public void run() {
            // 连接存在时发送心跳并调度下一次
            if (webSocket != null) {
                sendHeartbeat();
                // Posting the next beat from inside the task keeps a 30 second cycle, and the
                // cycle stops once webSocket is null.
                scheduleHeartbeat();
            }
        }
    };

    private final Runnable timeoutTask = new Runnable() {
        @Override public void run() {
            long now = SystemClock.elapsedRealtime();
            // 超过阈值未收到心跳回包则重连；始终调度下一轮检查
            if (now - lastActiveTime > 40_000) {
                // This clears the heartbeat, any pending reconnect and this task's own post before
                // reconnecting. The check is posted again just below, so the timeout loop keeps
                // running. The quiet socket may still be open, so it is marked not connected and
                // connectSocket closes it and opens a new one.
                handler.removeCallbacksAndMessages(null);
                connected = false;
                tryConnect(1);
            }
            scheduleTimeoutCheck();
        }
    };

    void scheduleTimeoutCheck() {
        // Removing the old post first keeps at most one check pending.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 40_000);
    }

    private RtcManager() {
        // A Handler built without an explicit Looper binds to the looper of the thread that
        // constructs it, which here is the thread that first calls getInstance.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Every message, not only MSG_CONNECT, starts a connect attempt with reconn set to
                // 1.
                tryConnect(1);
                return false;
            }
        });
    }

    /**
     * Builds the URL from host, port, session token, reconn flag, app version, channel, platform
     * id, system=2 and language, and returns null when no server address is known.
     */
    private URI buildUri(int reconn) throws URISyntaxException {
        if (serverBean == null) {
            serverBean = UserManager.getInstance().getLocalServer();
        }

        if (serverBean == null) {
            //未获取到服务器地址
            return null;
        }

        String url = serverBean.url + ":" + serverBean.port
                + "?token=" + SessionManager.getInstance().getToken()
                + "&reconn=" + reconn
                + "&version=" + AppUtils.getVersionName(App.getAppContext())
                + "&channel=" + AppUtils.getChannel(App.getAppContext())
                + "&a=" + AppUtils.getPlatformId(App.getAppContext())
                + "&system=2"
                + "&language=" + LanguageChangeHelper.getHelper().getLanguage();

        return new URI(url);
    }

    public static RtcManager getInstance() {
        if (instance == null) {
            instance = new RtcManager();
        }
        return instance;
    }

    /**
     * 返回当前连接状态
     */
    private boolean isConnected() {
        // All three must hold. connected is set only in onOpen and cleared in onError, onClose and
        // the timeout check.
        return this.webSocket != null && this.webSocket.isOpen() && connected;
    }

    public void reconnect() {
        this.tryConnect(1);
    }

    private void requestConnect(int reconn) {
        // connecting is set before the work is handed off, so a second call that arrives before
        // the pool thread runs is rejected.
        if (connecting || isConnected()) {
            XLog.d("Socket", "\u62e6\u622a main socket \u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002",
                    new Object[]{});
            return;
        }
        connecting = true;
        TaskThreadPool.execute(() -> {
            connectSocket(reconn);
        });

    }


    private void connectSocket(int reconn) {
        try {
            if (this.webSocket != null) {
                // The old socket's listener is detached before the close, so that socket's close
                // callback cannot schedule a reconnect while it is being replaced.
                this.webSocket.setListener(null);
                this.webSocket.close();
                this.webSocket = null;
            }

            this.webSocket = new ImWebSocket(this.buildUri(reconn));
            this.webSocket.setListener(new ImSocketListener(this));
            this.webSocket.connect();

        } catch (Exception e) {
            // On failure connecting is cleared so a later tryConnect can try again; nothing here
            // schedules that retry.
            this.connecting = false;
            e.printStackTrace();
        }
    }

    /**
     * A logged-out session tears everything down; otherwise one reconnect is queued 3 seconds out,
     * unless one is already pending.
     */
    void scheduleReconnectIfNeeded() {
        if (!SessionManager.getInstance().loggin) {
            this.disconnect();
        } else if (!isConnected() && !handler.hasMessages(MSG_CONNECT)) {
            handler.sendEmptyMessageDelayed(MSG_CONNECT, 3000);
        }
    }

    /**
     * connected is left as it is, but isConnected still returns false because webSocket becomes
     * null.
     */
    public void disconnect() {
        if (this.webSocket != null) {
            this.webSocket.close();
            this.webSocket = null;
        }

        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        this.connecting = false;
        this.serverBean = null;
    }

    public RtcManager setServerBean(ServerBean serverBean) {
        this.serverBean = serverBean;
        return this;
    }

    public void tryConnect(int reconn) {
        if (!isConnected()) {
            this.requestConnect(reconn);
        }
    }

    public boolean isServerChanged(ServerBean serverBean) {
        // Returns true when either bean is null or the url or port differs; the same url on a
        // different port counts as changed.
        return serverBean == null
                || this.serverBean == null
                || !TextUtils.equals(this.serverBean.url, serverBean.url)
                || !TextUtils.equals(this.serverBean.port, serverBean.port);
    }

    void scheduleHeartbeat() {
        handler.removeCallbacks(heartbeatTask);
        handler.postDelayed(heartbeatTask, 30_000);
    }

    public void sendHeartbeat() {
        BaseImBean<Object> h = new BaseImBean<>("h", "s", new Object());
        sendMessage(h.toString());
    }

    public void sendMessage(String message) {
        try {
            // While disconnected the message is not queued: it is dropped and a reconnect is
            // requested instead.
            if (isConnected()) {
                this.webSocket.send(message);
            } else {
                reconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            //重连
            reconnect();
        }
    }

    public void sendDailyStatus(int status) {
        Map<String, Object> dailyStatus = new HashMap<>();
        dailyStatus.put("status", status);
        BaseImBean<Map<String, Object>> daily = new BaseImBean<>("daily", dailyStatus);
        sendMessage(daily.toString());
    }

}
