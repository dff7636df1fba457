/*
 * Singleton holding three executors: a background thread pool and a main-thread executor, both
 * from app.async.TaskExecutors, plus one that runs work immediately. The background pool is
 * package-private and is reached through Tasks.callAsync.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;


public final class TaskExecutors {
    private final ExecutorService backgroundExecutor = app.async.TaskExecutors.newThreadPool();
    private static final TaskExecutors instance = new TaskExecutors();
    private final Executor immediateExecutor = new ImmediateExecutor();
    private final Executor lightweightExecutor = app.async.TaskExecutors.getMainExecutor();

    private TaskExecutors() {
    }

    static ExecutorService getBackgroundExecutor() {
        return instance.backgroundExecutor;
    }

    public static Executor getImmediateExecutor() {
        return instance.immediateExecutor;
    }

    public static Executor getLightweightExecutor() {
        return instance.lightweightExecutor;
    }

    /**
     * Runs each runnable synchronously on the calling thread, so the work finishes before execute
     * returns and any exception reaches the caller.
     */
    static final class ImmediateExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    }
}
