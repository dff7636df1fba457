// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.context.ChannelPipeline (not served):
// the chain of handlers of one channel. The head (HeadHandlerContext) sits at the "next" end and hands what
// goes out to the channel's transport; handlers added by an initializer sit on the "prev" side. What comes in
// enters at the head and walks toward prev through the inbound handlers.
package com.netease.nimlib.net.pipeline.context;

import com.netease.nimlib.net.pipeline.EventLoop;
import com.netease.nimlib.net.pipeline.handler.Handler2;
import com.netease.nimlib.net.pipeline.handler.InboundHandler;
import com.netease.nimlib.net.pipeline.handler.OutboundHandler;

public class ChannelPipeline {

    private final Channel channel;
    private final EventLoop eventLoop;
    private final HeadHandlerContext head;
    private volatile AbstractHandlerContext last;

    public ChannelPipeline(Channel channel, EventLoop eventLoop) {
        this.channel = channel;
        this.eventLoop = eventLoop;
        this.head = new HeadHandlerContext(this);
        this.last = head;
    }

    public com.netease.nimlib.net.pipeline.context.Channel channel() {
        return channel;
    }

    /** Adds a handler at the prev end, after those added before it. */
    public synchronized ChannelPipeline addLast(java.lang.String name, Handler2 handler) {
        AbstractHandlerContext ctx = new DefaultHandlerContext(this, name, handler);
        ctx.next = last;
        last.prev = ctx;
        last = ctx;
        return this;
    }

    public void close() {
        channel.doClose(new ChannelFuture(channel));
    }

    /**
     * Lets the initializer add its handlers, prepares the channel, registers the returned future with it
     * and connects through the head. A transport that connects at once completes the future here; one that
     * connects later completes it through the channel.
     */
    public com.netease.nimlib.net.pipeline.context.ChannelFuture connect(com.netease.nimlib.push.net.lbs.RemoteAddress remoteAddress, android.util.SparseArray<java.lang.Object> sparseArray, com.netease.nimlib.net.pipeline.context.ChannelInitializer channelInitializer, long value) {
        ChannelFuture future = new ChannelFuture(channel);
        if (channelInitializer != null) {
            channelInitializer.initChannel(this);
        }
        try {
            channel.initialize(sparseArray, value);
            head.register(future);
            if (head.connect(new java.net.InetSocketAddress(remoteAddress.host, remoteAddress.port))) {
                future.setSuccess(null);
            }
        } catch (Throwable e) {
            future.setFailure(e);
            fireExceptionCaught(e);
        }
        return future;
    }

    public com.netease.nimlib.net.pipeline.EventLoop eventLoop() {
        return eventLoop;
    }

    private InboundHandler firstInbound(AbstractHandlerContext[] ctxOut) {
        AbstractHandlerContext ctx = head.findNextInbound();
        ctxOut[0] = ctx;
        return ctx == null ? null : (InboundHandler) ctx.getHandler();
    }

    public void fireChannelActive() {
        AbstractHandlerContext[] ctx = new AbstractHandlerContext[1];
        InboundHandler handler = firstInbound(ctx);
        if (handler != null) {
            handler.channelActive(ctx[0]);
        }
    }

    public void fireChannelInactive() {
        AbstractHandlerContext[] ctx = new AbstractHandlerContext[1];
        InboundHandler handler = firstInbound(ctx);
        if (handler != null) {
            handler.channelInactive(ctx[0]);
        }
    }

    public void fireChannelRead(java.nio.ByteBuffer byteBuffer) {
        AbstractHandlerContext[] ctx = new AbstractHandlerContext[1];
        InboundHandler handler = firstInbound(ctx);
        if (handler != null) {
            handler.channelRead(ctx[0], byteBuffer);
        }
    }

    public void fireChannelReadComplete() {
        AbstractHandlerContext[] ctx = new AbstractHandlerContext[1];
        InboundHandler handler = firstInbound(ctx);
        if (handler != null) {
            handler.channelReadComplete(ctx[0]);
        }
    }

    public void fireExceptionCaught(java.lang.Throwable throwable) {
        head.exceptionCaught(throwable);
    }

    /** Goes out from the prev end through the outbound handlers to the head, which writes to the transport. */
    public com.netease.nimlib.net.pipeline.context.ChannelFuture write(java.lang.Object obj) {
        ChannelFuture future = new ChannelFuture(channel);
        AbstractHandlerContext ctx = last.isOutbound() ? last : last.findPrevOutbound();
        ((OutboundHandler) ctx.getHandler()).write(obj, future);
        return future;
    }
}
