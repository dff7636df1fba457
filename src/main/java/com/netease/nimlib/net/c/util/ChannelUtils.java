/*
 * Holds helpers for channel code. One helper runs a task on an executor and logs a warning,
 * instead of throwing, when the executor rejects the task. The other picks the exception used to
 * fail pending work on close: none while the transport is connected, otherwise one of two shared
 * exception instances chosen by whether the channel is still active.
 */
package com.netease.nimlib.net.c.util;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.pipeline.context.Channel;

import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class ChannelUtils {
    /**
     * These instances are created once and reused, so every close reports the same object and
     * stack trace.
     */
    final static ClosedChannelException CLOSED_CHANNEL_EXCEPTION = new ClosedChannelException();
    final static NotYetConnectedException NOT_CONNECTED_EXCEPTION = new NotYetConnectedException();
    public static void execute(Executor executor, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException ex) {
            Logger.w("socket", "execute task in terminated event loog");
        }
    }
    public static Exception closeCause(com.netease.nimlib.net.pipeline.context.Channel channel) {
        Exception cause = null;
        // Null is returned when the transport still reports itself connected.
        if (!channel.transport().isConnected()) {
            if (channel.isActive()) {
                cause = NOT_CONNECTED_EXCEPTION;
            } else {
                cause = CLOSED_CHANNEL_EXCEPTION;
            }
        }
        return cause;
    }
}
