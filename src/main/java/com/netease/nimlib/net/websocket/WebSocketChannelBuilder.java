/*
 * Collects socket options, an initializer and a timeout, then creates a WebSocketChannel and
 * starts its pipeline connect. Every channel built here shares the builder's single TaskRunner, so
 * release shuts that runner down for all of them.
 */
package com.netease.nimlib.net.websocket;

import android.util.SparseArray;

import com.netease.nimlib.net.common.TaskRunner;
import com.netease.nimlib.net.pipeline.context.ChannelFuture;
import com.netease.nimlib.net.pipeline.context.ChannelInitializer;
import com.netease.nimlib.push.net.lbs.RemoteAddress;

public final class WebSocketChannelBuilder {
    private final SparseArray<Object> options = new SparseArray<>();
    private final TaskRunner taskRunner = new TaskRunner();
    private ChannelInitializer handler;
    private long timeout;

    public <T> WebSocketChannelBuilder setOption(final int key, final T value) {
        // A null value removes the key instead of storing null; access to the option map is
        // synchronized.
        if (value == null) {
            synchronized (options) {
                options.remove(key);
            }
        } else {
            synchronized (options) {
                options.put(key, value);
            }
        }
        return this;
    }

    public WebSocketChannelBuilder setHandler(ChannelInitializer handler) {
        this.handler = handler;
        return this;
    }

    public WebSocketChannelBuilder setTimeout(long timeoutMs) {
        this.timeout = timeoutMs;
        return this;
    }

    public ChannelFuture build(RemoteAddress remoteAddress, WebSocketReadyListener readyListener) {
        // Each call creates a new channel; the options map itself, not a copy, is handed to the
        // pipeline's connect.
        WebSocketChannel webSocketChannel = new WebSocketChannel(taskRunner, readyListener);
        return webSocketChannel.pipeline().connect(remoteAddress, options, handler, timeout);
    }

    public void release() {
        if (taskRunner != null) {
            taskRunner.shutdown();
        }
    }
}
