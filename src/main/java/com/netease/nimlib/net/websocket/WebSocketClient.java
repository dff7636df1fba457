/*
 * Wraps an OkHttpClient and one WebSocket. initClient stores the listener and builds the client
 * with timeouts, connect opens a wss socket to the given address, send passes binary frames, and
 * release closes the socket with a normal-closure code. initClient must come before connect, and
 * connect before send, because each step uses a field the one before it sets.
 */
package com.netease.nimlib.net.websocket;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.pipeline.context.IpAddressUtils;
import com.netease.nimlib.push.net.lbs.RemoteAddress;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketClient {
    private WebSocket webSocket;
    private WebSocketListener listener;
    private OkHttpClient httpClient;

    private void closeWebSocket() {
        try {
            if (webSocket != null) {
                // 1000: normal closure
                webSocket.close(1000, "Closing Connection");
                webSocket = null;
            }
        } catch (Throwable e) {
            Logger.e("WebSocketClient", "closeWebSocket exception", e);
        }
    }

    public boolean initClient(WebSocketListener listener, long timeOut) {
        this.listener = listener;
        // The connect timeout comes from the caller, while the read and write timeouts come from
        // AbTestConfig.
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(AbTestConfig.getWebSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(AbTestConfig.getWebSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();

        return true;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            Logger.d("WebSocketClient", "finalize");
            // Releasing on finalization closes a socket the owner never released.
            this.release();
        } finally {
            super.finalize();
        }
    }

    public void release() {
        closeWebSocket();
    }

    public void connect(RemoteAddress remoteAddress) {
        Logger.d("WebSocketClient", String.format("connect %s", remoteAddress));
        String host = IpAddressUtils.addBrackets(String.valueOf(remoteAddress.host));
        Request request = new Request.Builder()
                .url(String.format("wss://%s:%s/websocket", host, remoteAddress.port))
                .build();
        webSocket = httpClient.newWebSocket(request, listener);
    }

    public void send(byte[] bytes) {
        // OkHttp's send returns false when it refuses to queue the frame, for example after close;
        // that result is only logged here.
        final boolean response = webSocket.send(ByteString.of(bytes));
        Logger.d("WebSocketClient", String.format("send %s %s", bytes != null ? bytes.length : 0, response));
    }
}
