/*
 * The pipeline's head node, which is its own outbound handler and is flagged outbound only. It
 * forwards work to the channel's transport: connect goes straight through, register stores the
 * future on the channel, and write passes ByteBuffers on. Errors are handed to the prev context's
 * handler.
 */
package com.netease.nimlib.net.pipeline.context;

import com.netease.nimlib.net.pipeline.Transport;
import com.netease.nimlib.net.pipeline.handler.Handler2;
import com.netease.nimlib.net.pipeline.handler.OutboundHandler;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

final class HeadHandlerContext extends AbstractHandlerContext implements OutboundHandler
{
    HeadHandlerContext(ChannelPipeline pipeline)
    {
        super(pipeline, "HeadContext", false, true);
    }

    public void handlerAdded(AbstractHandlerContext ctx)
    {

    }

    public Handler2 getHandler()
    {
        return this;
    }

    private Transport getTransport()
    {
        return this.pipeline.channel().transport();
    }

    public boolean connect(SocketAddress address) throws Exception
    {
        return getTransport().connect(address);
    }

    public void register(ChannelFuture future)
    {
        this.pipeline.channel().setFuture(future);
    }

    public void write(Object msg, ChannelFuture future)
    {
        if ((msg instanceof ByteBuffer))
            getTransport().write((ByteBuffer) msg, future);
        else {
            // Any other message type fails the future instead of throwing, so the caller learns of
            // it through that future.
            future.setFailure(new UnsupportedOperationException("Only ByteBuffer is supported"));
        }
    }

    public void exceptionCaught(Throwable cause)
    {
        // Both checks stop a head with no prev neighbour, or a neighbour without a handler, from
        // throwing; in that case the error goes nowhere.
        if ((getPrev() != null) && (getPrev().getHandler() != null))
            getPrev().getHandler().exceptionCaught(cause);
    }
}
