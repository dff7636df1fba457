// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.handler.InboundHandler (not served):
// a handler of what comes in on a channel. Each call may hand the event on through
// ctx.nextInboundHandler().
package com.netease.nimlib.net.pipeline.handler;

import com.netease.nimlib.net.pipeline.context.AbstractHandlerContext;

public interface InboundHandler extends Handler2 {

    default void channelActive(AbstractHandlerContext ctx) {
    }

    default void channelInactive(AbstractHandlerContext ctx) {
    }

    default void channelRead(AbstractHandlerContext ctx, java.lang.Object msg) {
    }

    default void channelReadComplete(AbstractHandlerContext ctx) {
    }
}
