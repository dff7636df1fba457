/*
 * Exposes an OkHttp WebSocket as a pipeline Channel by turning listener callbacks into pipeline
 * events. Open stores the socket in NimWebSocket and fires channel-active. Binary frames become
 * ByteBuffer reads. Close and failure both end in disconnect, which closes the pipeline. doClose
 * shuts the socket down once, completes a single close future and posts channel-inactive to the
 * event loop when the connection state actually changed. Connection state lives only in
 * NimWebSocket, and isActive reads it.
 */
package com.netease.nimlib.net.websocket;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.common.NetworkException;
import com.netease.nimlib.net.common.TaskRunner;
import com.netease.nimlib.net.c.util.ChannelUtils;
import com.netease.nimlib.net.pipeline.EventLoop;
import com.netease.nimlib.net.pipeline.context.Channel;
import com.netease.nimlib.net.pipeline.context.ChannelFuture;
import com.netease.nimlib.net.pipeline.context.ChannelPipeline;
import com.netease.nimlib.net.pipeline.context.PipelineException;
import com.netease.nimlib.push.net.lbs.RemoteAddress;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.Nullable;

public class WebSocketChannel implements Channel {
    private final ChannelPipeline pipeline;
    private final NimWebSocket nimWebSocket;
    private final ChannelFuture closeFuture;

    public WebSocketChannel(TaskRunner taskRunner, WebSocketReadyListener readyListener) {
        this.pipeline = new ChannelPipeline(this, taskRunner);
        this.nimWebSocket = new NimWebSocket(this, new WebSocketListener() {
            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                super.onOpen(webSocket, response);
                Logger.d("WebSocketChannel", String.format("onOpen %s %s", webSocket, response));
                // The socket is stored before channel-active fires, so handlers reacting to that
                // event already see the channel as active and can write.
                nimWebSocket.setWebSocket(webSocket);
                WebSocketChannel.this.pipeline().fireChannelActive();
                if (readyListener != null) {
                    readyListener.onWebSocketReady(webSocket);
                }
            }

            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosed(webSocket, code, reason);
                Logger.d("WebSocketChannel", String.format("onClosed %s %s %s", webSocket, code, reason));
                disconnect();
            }

            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosing(webSocket, code, reason);
                Logger.d("WebSocketChannel", String.format("onClosing %s %s %s", webSocket, code, reason));
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                Logger.e("WebSocketChannel", String.format("onFailure %s %s %s", webSocket, t, response));
                handleFailure(t, response);
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                super.onMessage(webSocket, text);
                // Text frames are only logged; nothing is passed to the pipeline.
                Logger.e("WebSocketChannel", String.format("onMessage String %s %s", webSocket, text));
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                super.onMessage(webSocket, bytes);
                try {
                    Logger.i("WebSocketChannel", String.format("onMessage ByteString %s %s", webSocket, bytes.size()));
                    // Copies the frame into a heap buffer and flips it, so handlers read from
                    // position 0 up to the frame size, for example 12 bytes gives position 0 and
                    // limit 12.
                    ByteBuffer readBuffer = ByteBuffer.allocate(bytes.size());
                    readBuffer.put(bytes.toByteArray());
                    readBuffer.flip();
                    pipeline.fireChannelRead(readBuffer);
                    pipeline.fireChannelReadComplete();
                } catch (Exception e) {
                    handleReadException(e, false);
                }
            }
        });
        this.closeFuture = new ChannelFuture(WebSocketChannel.this);
    }

    @Override
    public EventLoop eventLoop() {
        return pipeline.eventLoop();
    }

    @Override
    public boolean isActive() {
        return nimWebSocket.isOpen();
    }

    @Override
    public void disconnect() {
        Logger.d("WebSocketChannel", String.format("close"));
        pipeline.close();
    }

    @Override
    public SelectionKey selectionKey() {
        // No selector is involved, so there is no key.
        return null;
    }

    @Override
    public com.netease.nimlib.net.pipeline.Transport transport() {
        return getNimWebSocket();
    }

    public NimWebSocket getNimWebSocket() {
        return nimWebSocket;
    }

    @Override
    public ChannelPipeline pipeline() {
        return pipeline;
    }

    @Override
    public void initialize(SparseArray<Object> options, long timeoutMs) throws Exception {
        getNimWebSocket().open(options, timeoutMs);
    }

    private void handleFailure(Throwable t, Response response) {
        Logger.e("WebSocketChannel", String.format("fail %s %s", t, response));
        // The OkHttp response, which may be null, is put into the message and the throwable is
        // kept as the cause before the channel is disconnected.
        pipeline.fireExceptionCaught(new NetworkException(RemoteAddress.LbsRoute.WEBSOCKET, String.format("Response: %s", response), t));
        disconnect();
    }

    @Override
    public ChannelFuture getFuture(Object event) {
        // The event is written through the pipeline, and the returned future completes according
        // to the transport's write.
        return pipeline.write(event);
    }

    // The socket reports its open through the listener (fireChannelActive); no connect future is kept.
    @Override
    public void setFuture(ChannelFuture future) {
    }

    private void handleReadException(Throwable e, boolean disconnectJustNow) {
        Logger.e("WebSocketChannel", String.format("handleReadException %s %s", e, e));
        // Read-complete fires before the exception, so handlers see the read cycle end first.
        pipeline.fireChannelReadComplete();
        pipeline.fireExceptionCaught(e);
        // The onMessage path passes false, so there only an IOException on a still-active channel
        // leads to a disconnect.
        if (isActive() && (disconnectJustNow || e instanceof IOException)) {
            disconnect();
        }
    }

    @Override
    public void doClose(ChannelFuture future) {
        // A second close request is logged and ignored; the future passed in is not completed in
        // that case.
        if (this.closeFuture.isDone()) {
            Logger.e("WebSocketChannel", String.format("doClose when closeFuture isDone %s", future));
            return;
        }
        // The state is captured before closing, because close clears the stored socket and
        // isConnected would then already be false.
        final boolean wasConnected = getNimWebSocket().isConnected();
        try {
            getNimWebSocket().close();
            closeFuture.setSuccess(null);
        } catch (Throwable e) {
            closeFuture.setFailure(new PipelineException("Throwable in NioSocketChannel doClose", e));
        } finally {
            // Channel-inactive is queued on the event loop only on a real change from connected to
            // disconnected; a rejected task is only logged.
            if (wasConnected && !getNimWebSocket().isConnected()) {
                ChannelUtils.execute(eventLoop(), new Runnable() {
                    @Override
                    public void run() {
                        pipeline.fireChannelInactive();
                    }
                });
            }
        }
    }
}
