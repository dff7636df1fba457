// Stand-in for the NetEase IM SDK business dispatcher (not served): sends requests over the link and
// routes responses to their handlers and waiting callbacks; also keeps the login notices and the
// server clock. The link to the NetEase server is a plain stand-in that never connects, so every
// request is answered at once, locally, with the "disconnected" code.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.d.session.SendTask;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.response.BaseHandler;
import com.netease.nimlib.biz.response.BaseResponseRegistry;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.V2NIMReconnectDelayProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class BizDispatcher {

    private static final String TAG = "BizDispatcher";

    /** The local answer to a request that could not be sent. */
    private static final class LocalResponse extends BizResponse {
        LocalResponse(Packet header) {
            setHeader(header);
        }

        @Override
        public WrappedPacketBuffer decode(WrappedPacketBuffer bodyBuffer) {
            return bodyBuffer;
        }
    }

    private static final BizDispatcher INSTANCE = new BizDispatcher();

    /** Lets the app stretch the delay before a reconnect (V2NIMLoginService.setReconnectDelayProvider). */
    public V2NIMReconnectDelayProvider reconnectDelayProvider;

    private final ExecutorService workExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "nim-biz");
        t.setDaemon(true);
        return t;
    });
    private final ServerTimeSync serverTimeSync = new ServerTimeSync();
    private final ServerClock clock = new ServerClock();
    private final AtomicInteger serial = new AtomicInteger();
    private final Map<Short, BizRequestCallback> pending = new ConcurrentHashMap<>();
    private final Map<Short, BizRequest> requests = new ConcurrentHashMap<>();

    private volatile boolean connected;
    private volatile String lastAccount;
    private volatile int loginCode;

    public static BizDispatcher getInstance() {
        return INSTANCE;
    }

    public ExecutorService getWorkExecutor() {
        return workExecutor;
    }

    public ServerTimeSync getServerTimeSync() {
        return serverTimeSync;
    }

    public ServerClock getClock() {
        return clock;
    }

    public boolean isConnected() {
        return connected;
    }

    // ---- sending

    public void send(BizRequestCallback callback) {
        send(true, callback);
    }

    public void send(boolean queued, BizRequestCallback callback) {
        workExecutor.execute(() -> write(callback.request, callback));
    }

    public void sendWithCallback(BizRequestCallback callback) {
        send(callback);
    }

    public void execute(BizRequestCallback callback) {
        send(callback);
    }

    public void dispatch(BizRequestCallback callback) {
        send(callback);
    }

    public void addTask(BizRequestCallback task) {
        send(task);
    }

    public void send(BizRequest request) {
        sendRequest(request);
    }

    public void sendRequest(BizRequest request) {
        workExecutor.execute(() -> write(request, null));
    }

    public void dispatch(BizRequest request) {
        sendRequest(request);
    }

    private void write(BizRequest request, BizRequestCallback callback) {
        if (request == null) {
            return;
        }
        short sn = (short) serial.incrementAndGet();
        request.setSerialId(sn);
        if (callback != null && !callback.prepareSend()) {
            return;
        }
        requests.put(sn, request);
        if (callback != null) {
            pending.put(sn, callback);
        }
        Logger.d(TAG, "send " + request);
        if (!connected) {
            Packet header = request.getHeader();
            header.setResCode(V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode());
            onResponse(new LocalResponse(header));
        }
    }

    // ---- receiving

    /** Routes one incoming response to the handler of its type and to the request waiting for it. */
    public void dispatch(BizResponse.Raw raw, boolean queued) {
        if (raw == null || raw.header == null) {
            return;
        }
        Class<? extends BizResponse> type = BaseResponseRegistry.findType(raw.header.getServiceId(), raw.header.getCommandId());
        if (type == null) {
            Logger.w(TAG, "no response type for " + raw.header);
            return;
        }
        BizResponse response;
        try {
            response = type.newInstance();
            response.setHeader(raw.header);
            response.setAckId(raw.ackId);
            if (raw.body != null) {
                response.decode(raw.body);
            }
        } catch (Exception e) {
            Logger.e(TAG, "decode failed " + raw.header, e);
            return;
        }
        BaseHandler handler = BaseResponseRegistry.findHandler(type);
        if (handler != null) {
            handler.handle(response);
        }
        onResponse(response);
    }

    private void onResponse(BizResponse response) {
        short sn = response.getHeader().getSerialId();
        BizRequestCallback callback = pending.remove(sn);
        if (callback != null) {
            callback.onResponse(response);
        } else {
            BizRequest request = requests.get(sn);
            if (request != null && request.getCallback() != null) {
                request.getCallback().setCode(response.getStatusCode()).reply();
            }
        }
        requests.remove(sn);
    }

    /** The request a response answers, while it is being handled. */
    public BizRequest findRequest(BizResponse response) {
        return response == null || response.getHeader() == null ? null : requests.get(response.getHeader().getSerialId());
    }

    // ---- login notices

    public void setLastAccount(String account) {
        lastAccount = account;
    }

    public String getLastAccount() {
        return lastAccount;
    }

    public int getLoginCode() {
        return loginCode;
    }

    public void notifyLoginResult(int code) {
        loginCode = code;
        Logger.i(TAG, "login result " + code);
    }

    public void notifyLoginFailed(int code, String message, boolean kicked, boolean canRetry) {
        loginCode = code;
        Logger.i(TAG, "login failed " + code + " " + message + " canRetry=" + canRetry);
    }

    public void notifyAutoLogin() {
        Logger.i(TAG, "auto login");
    }

    public void notifyKickedOut() {
        connected = false;
        Logger.i(TAG, "kicked out");
    }

    public void notifyLogout(int code, String message) {
        connected = false;
        lastAccount = null;
        Logger.i(TAG, "logout " + code + " " + message);
    }
}
