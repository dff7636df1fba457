/*
 * Collects connection settings through chained setters: an int-keyed attribute map, a pipeline
 * initializer and a connect timeout. Calling connect hands all three to the pipeline of a newly
 * made channel.
 */
package com.netease.nimlib.net.pipeline;

import android.util.SparseArray;

import com.netease.nimlib.net.pipeline.context.Channel;
import com.netease.nimlib.net.pipeline.context.ChannelFuture;
import com.netease.nimlib.net.pipeline.context.ChannelInitializer;
import com.netease.nimlib.net.pipeline.context.ChannelPipeline;
import com.netease.nimlib.net.pipeline.context.DefaultChannel;
import com.netease.nimlib.push.net.lbs.RemoteAddress;

public final class ChannelBuilder
{
    private final SparseArray<Object> attributes = new SparseArray<>();
    private ChannelInitializer initializer;
    private long timeout;

    private Channel newChannel()
    {
        return new DefaultChannel();
    }

    public void reset()
    {

    }

    /**
     * A null value removes the attribute instead of storing it. Both branches lock the map, so
     * setters called from different threads do not race.
     */
    public <T> ChannelBuilder setAttribute(int attributeId, T value)
    {
        if (value == null)
            synchronized (this.attributes) { this.attributes.remove(attributeId); }
        else {
            synchronized (this.attributes) { this.attributes.put(attributeId, value); }
        }
        return this;
    }

    public ChannelBuilder setInitializer(ChannelInitializer initializer)
    {
        this.initializer = initializer;
        return this;
    }

    public ChannelBuilder setTimeout(long timeout)
    {
        this.timeout = timeout;
        return this;
    }

    public ChannelFuture connect(RemoteAddress address)
    {
        // Each connect call builds a new DefaultChannel, so one builder can open several
        // connections with the same settings.
        Channel channel = newChannel();
        ChannelPipeline pipeline = channel.pipeline();
        return pipeline.connect(address, this.attributes, this.initializer, timeout);
    }
}
