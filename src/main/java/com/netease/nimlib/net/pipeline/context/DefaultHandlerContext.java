/*
 * An ordinary pipeline node wrapping one handler. Its flags come from the handler interfaces the
 * object implements, so a handler implementing both interfaces is found by both directional
 * searches.
 */
package com.netease.nimlib.net.pipeline.context;

import com.netease.nimlib.net.pipeline.handler.Handler2;
import com.netease.nimlib.net.pipeline.handler.InboundHandler;
import com.netease.nimlib.net.pipeline.handler.OutboundHandler;

public class DefaultHandlerContext extends AbstractHandlerContext
{
    private Handler2 handler;

    public DefaultHandlerContext(ChannelPipeline pipeline, String name, Handler2 handler)
    {
        super(pipeline, name, handler instanceof InboundHandler, handler instanceof OutboundHandler);
        this.handler = handler;
    }

    @Override
    public Handler2 getHandler()
    {
        return this.handler;
    }
}
