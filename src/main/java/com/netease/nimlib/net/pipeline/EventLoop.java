/*
 * An Executor that can also run ScheduledTask instances later, report whether it is running, and
 * shut down.
 */
package com.netease.nimlib.net.pipeline;

import com.netease.nimlib.net.pipeline.context.ScheduledTask;

import java.util.concurrent.Executor;

public abstract interface EventLoop extends Executor
{
    public abstract void schedule(ScheduledTask task);

    public abstract boolean isRunning();

    public abstract void shutdown();
}
