/*
 * A node in a doubly linked chain of handler contexts, flagged inbound, outbound or both, and tied
 * to a pipeline that leads to the channel. Inbound searches walk prev links and outbound searches
 * walk next links, skipping nodes that lack the needed flag.
 */
package com.netease.nimlib.net.pipeline.context;

import com.netease.nimlib.net.pipeline.handler.Handler2;
import com.netease.nimlib.net.pipeline.handler.InboundHandler;
import com.netease.nimlib.net.pipeline.handler.OutboundHandler;

public abstract class AbstractHandlerContext
{
    /**
     * The links are package-private and volatile, so other classes in this package can relink the
     * chain. The searches below stop at null.
     */
    volatile AbstractHandlerContext next;
    volatile AbstractHandlerContext prev;
    private boolean inbound;
    private boolean outbound;
    protected ChannelPipeline pipeline;

    public AbstractHandlerContext(ChannelPipeline pipeline, String name, boolean inbound, boolean outbound)
    {
        this.pipeline = pipeline;
        this.inbound = inbound;
        this.outbound = outbound;
    }

    public abstract Handler2 getHandler();

    public AbstractHandlerContext getNext()
    {
        return next;
    }

    public AbstractHandlerContext getPrev()
    {
        return prev;
    }

    public AbstractHandlerContext findNextInbound()
    {
        // Walks prev links, not next, and returns the first inbound context, or null if there is
        // none. For example, with A<-B<-C and only A inbound, starting from C skips B and returns
        // A.
        AbstractHandlerContext prev = this.getPrev();
        while (prev != null) {
            if (prev.isInbound()) {
                return prev;
            } else {
                prev = prev.getPrev();
            }
        }
        return null;
    }

    public AbstractHandlerContext findPrevOutbound()
    {
        // Walks next links in the same way, returning the first outbound context or null.
        AbstractHandlerContext next = this.getNext();
        while (next != null) {
            if (next.isOutbound()) {
                return next;
            } else {
                next = next.getNext();
            }
        }
        return null;
    }

    public InboundHandler nextInboundHandler()
    {
        AbstractHandlerContext target = findNextInbound();
        // The cast relies on inbound-flagged contexts holding an InboundHandler.
        // DefaultHandlerContext sets that flag from an instanceof check.
        return (target == null) ? null : (InboundHandler) target.getHandler();
    }

    public OutboundHandler prevOutboundHandler()
    {
        AbstractHandlerContext target = findPrevOutbound();
        return (target == null) ? null : (OutboundHandler) target.getHandler();
    }

    public boolean isInbound()
    {
        return inbound;
    }

    public boolean isOutbound()
    {
        return outbound;
    }

    public Channel getChannel()
    {
        return this.pipeline.channel();
    }
}
