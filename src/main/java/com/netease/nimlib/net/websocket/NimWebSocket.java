/*
 * Adapts an OkHttp WebSocket, reached through a WebSocketClient, to the pipeline's Transport
 * interface. The transport counts as connected only once WebSocketChannel's onOpen callback stores
 * the socket through setWebSocket, and close clears it again. open must run before connect,
 * because it builds the HTTP client that connect uses. Writes copy the buffer and hand it to the
 * client at once, with no queue.
 */
package com.netease.nimlib.net.websocket;

import android.util.SparseArray;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.common.NetworkException;
import com.netease.nimlib.net.pipeline.context.ChannelFuture;
import com.netease.nimlib.push.net.lbs.RemoteAddress;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class NimWebSocket implements com.netease.nimlib.net.pipeline.Transport {
    private final WebSocketChannel channel;
    private final WebSocketClient client;
    private final WebSocketListener listener;
    private WebSocket webSocket = null;

    public NimWebSocket(WebSocketChannel channel, WebSocketListener listener) {
        this.channel = channel;
        this.client = new WebSocketClient();
        this.listener = listener;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    @Override
    public boolean isConnected() {
        return isOpen();
    }

    @Override
    public void finishConnect() throws Exception {
    }

    @Override
    public boolean connect(SocketAddress socketAddress) throws Exception {
        Logger.d("NimWebSocket", "connect:" + socketAddress);
        // The handshake is asynchronous, so true here only means the request was started; the
        // channel becomes active later, in onOpen.
        doConnect(socketAddress);
        return true;
    }

    protected void doConnect(SocketAddress socketAddress) throws Exception {
        // Only InetSocketAddress carries the host and port needed to build the URL; any other
        // address type fails with a NetworkException.
        if (!(socketAddress instanceof InetSocketAddress)) {
            throw new NetworkException(RemoteAddress.LbsRoute.WEBSOCKET, "doConnect " + socketAddress);
        }
        InetSocketAddress server = (InetSocketAddress) socketAddress;
        client.connect(new RemoteAddress(server.getHostName(), server.getPort()));
    }

    public void open(SparseArray<Object> options, long timeoutMs) throws Exception {
        client.initClient(listener, timeoutMs);
    }

    public boolean isOpen() {
        return webSocket != null;
    }

    public void close() throws IOException {
        Logger.d("NimWebSocket", String.format("close webSocket: %s", webSocket));
        if (this.webSocket != null) {
            this.setWebSocket(null);
        }
        // Released even before the open callback has run, so that a handshake still pending
        // is closed too.
        this.client.release();
    }

    // 写操作
    @Override
    public void write(ByteBuffer byteBuffer, ChannelFuture future) {
        // With no open socket the write is only logged; the future is neither succeeded nor failed
        // here.
        if (webSocket == null) {
            Logger.e("NimWebSocket", String.format("writeAndFlush when webSocket: %s", webSocket));
        } else {
            int remainSize = byteBuffer.remaining();
            if (remainSize > 0) {
                // Copies the remaining bytes, which advances the buffer position to its limit.
                byte[] data = new byte[remainSize];
                byteBuffer.get(data);
                client.send(data);
            }
            // Success means the bytes were handed to the client, not that the peer received them;
            // an empty buffer also succeeds.
            future.setSuccess(null);
        }
    }
}
