// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.common.TaskRunner (not served): the event loop of
// a channel, one thread that runs tasks in turn, a delayed task when it is due.
package com.netease.nimlib.net.common;

import com.netease.nimlib.net.pipeline.EventLoop;
import com.netease.nimlib.net.pipeline.context.ScheduledTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskRunner implements EventLoop {

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "nim-task-runner");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    /** A cancelled task does not run. */
    @Override
    public void schedule(final ScheduledTask task) {
        executor.schedule(() -> {
            if (!task.isCancelled()) {
                task.run();
            }
        }, Math.max(0, task.getDelay()), TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean isRunning() {
        return !executor.isShutdown();
    }

    @Override
    public void shutdown() {
        executor.shutdownNow();
    }
}
