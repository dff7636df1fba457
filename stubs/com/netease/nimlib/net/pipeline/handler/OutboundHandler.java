// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.handler.OutboundHandler (not served):
// a handler of what goes out on a channel: connect, register the connect future, write.
package com.netease.nimlib.net.pipeline.handler;

import com.netease.nimlib.net.pipeline.context.ChannelFuture;

public interface OutboundHandler extends Handler2 {

    boolean connect(java.net.SocketAddress address) throws Exception;

    void register(ChannelFuture future);

    void write(java.lang.Object msg, ChannelFuture future);
}
