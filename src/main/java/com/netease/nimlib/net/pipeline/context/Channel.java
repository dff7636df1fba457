/*
 * The contract for a connection endpoint that owns a pipeline, transport, event loop and selection
 * key. It stores futures looked up by id and is initialized with the builder's attribute map and
 * connect timeout.
 */
package com.netease.nimlib.net.pipeline.context;

import android.util.SparseArray;

import com.netease.nimlib.net.pipeline.EventLoop;
import com.netease.nimlib.net.pipeline.Transport;

import java.nio.channels.SelectionKey;

public abstract interface Channel
{
    public abstract ChannelFuture getFuture(Object id);

    public abstract void setFuture(ChannelFuture future);

    public abstract boolean isActive();

    public abstract void initialize(SparseArray<Object> attributes, long connectTimeoutMillis) throws Exception;

    public abstract void disconnect();

    public abstract void doClose(ChannelFuture future);

    public abstract ChannelPipeline pipeline();

    public abstract SelectionKey selectionKey();

    public abstract Transport transport();

    public abstract EventLoop eventLoop();
}
