/*
 * A callback invoked with a ChannelFuture once that future completes.
 */
package com.netease.nimlib.net.pipeline.context;

public abstract interface CompletionListener
{
    public abstract void onComplete(ChannelFuture future);
}
