/*
 * Callback told when a WebSocket opens and the channel becomes active.
 */
package com.netease.nimlib.net.websocket;

import okhttp3.WebSocket;

public interface WebSocketReadyListener {

    void onWebSocketReady(WebSocket webSocket);
}
