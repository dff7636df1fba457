/*
 * A callback that receives a channel's pipeline in order to set it up.
 */
package com.netease.nimlib.net.pipeline.context;

public abstract interface ChannelInitializer
{
    public abstract void initChannel(ChannelPipeline pipeline);
}
