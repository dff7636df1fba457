// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.context.ChannelPipeline (not served).
package com.netease.nimlib.net.pipeline.context;

public class ChannelPipeline {

    public ChannelPipeline(com.netease.nimlib.net.websocket.WebSocketChannel webSocketChannel, com.netease.nimlib.net.common.TaskRunner taskRunner) {
    }

    public com.netease.nimlib.net.pipeline.context.Channel channel() {
        return null;
    }

    public void close() {
    }

    public com.netease.nimlib.net.pipeline.context.ChannelFuture connect(com.netease.nimlib.push.net.lbs.RemoteAddress remoteAddress, android.util.SparseArray<java.lang.Object> sparseArray, com.netease.nimlib.net.pipeline.context.ChannelInitializer channelInitializer, long value) {
        return null;
    }

    public com.netease.nimlib.net.pipeline.EventLoop eventLoop() {
        return null;
    }

    public void fireChannelActive() {
    }

    public void fireChannelInactive() {
    }

    public void fireChannelRead(java.nio.ByteBuffer byteBuffer) {
    }

    public void fireChannelReadComplete() {
    }

    public void fireExceptionCaught(java.lang.Throwable throwable) {
    }

    public com.netease.nimlib.net.pipeline.context.ChannelFuture write(java.lang.Object obj) {
        return null;
    }
}
