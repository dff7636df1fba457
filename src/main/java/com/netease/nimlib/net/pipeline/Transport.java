/*
 * Socket-level operations used by a channel. They cover writing a ByteBuffer against a future, a
 * boolean connect followed by finishConnect, a connected check and close.
 */
package com.netease.nimlib.net.pipeline;

import com.netease.nimlib.net.pipeline.context.ChannelFuture;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

public abstract interface Transport
{
    public abstract void write(ByteBuffer buffer, ChannelFuture future);

    public abstract boolean connect(SocketAddress address) throws Exception;

    public abstract void finishConnect() throws Exception;

    public abstract boolean isConnected();

    public abstract void close() throws Exception;
}
