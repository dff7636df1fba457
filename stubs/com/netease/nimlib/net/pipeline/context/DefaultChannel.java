// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.context.DefaultChannel (not served): a
// plain stand-in for the TCP link to the NetEase server. It reaches no host: preparing it fails, so a connect
// through its pipeline ends in a failed future.
package com.netease.nimlib.net.pipeline.context;

import com.netease.nimlib.net.common.TaskRunner;
import com.netease.nimlib.net.pipeline.EventLoop;
import com.netease.nimlib.net.pipeline.Transport;

public class DefaultChannel implements com.netease.nimlib.net.pipeline.context.Channel {

    private final TaskRunner eventLoop = new TaskRunner();
    private final ChannelPipeline pipeline = new ChannelPipeline(this, eventLoop);
    private final com.netease.nimlib.net.c.socket.JavaSocketChannel transport = new com.netease.nimlib.net.c.socket.JavaSocketChannel(this);
    private ChannelFuture connectFuture;

    @Override
    public ChannelFuture getFuture(Object id) {
        return pipeline.write(id);
    }

    @Override
    public void setFuture(ChannelFuture future) {
        this.connectFuture = future;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void initialize(android.util.SparseArray<Object> attributes, long connectTimeoutMillis) throws Exception {
        throw new java.io.IOException("the NetEase link is not served here");
    }

    @Override
    public void disconnect() {
        pipeline.close();
    }

    @Override
    public void doClose(ChannelFuture future) {
        if (connectFuture != null) {
            connectFuture.setFailure(new java.nio.channels.ClosedChannelException());
        }
        future.setSuccess(null);
        eventLoop.shutdown();
    }

    @Override
    public ChannelPipeline pipeline() {
        return pipeline;
    }

    @Override
    public java.nio.channels.SelectionKey selectionKey() {
        return null;
    }

    @Override
    public Transport transport() {
        return transport;
    }

    @Override
    public EventLoop eventLoop() {
        return eventLoop;
    }
}
