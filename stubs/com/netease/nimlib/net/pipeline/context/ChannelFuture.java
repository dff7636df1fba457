// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.context.ChannelFuture (not served).
package com.netease.nimlib.net.pipeline.context;

public class ChannelFuture {

    public ChannelFuture(com.netease.nimlib.net.websocket.WebSocketChannel webSocketChannel) {
    }

    private boolean done;

    public boolean isDone() {
        return done;
    }

    private Object failure;

    public void setFailure(Object obj) {
        this.failure = obj;
    }

    private Object success;

    public void setSuccess(Object obj) {
        this.success = obj;
    }
}
