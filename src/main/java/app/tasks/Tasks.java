/*
 * Blocking and launching helpers for tasks. Both await variants refuse to run on the UI thread,
 * return at once for an already completed task, and otherwise block on a latch listener registered
 * for both success and failure. After the wait, TaskUtils.await yields the result or throws.
 * callAsync runs a callable on the shared background pool, and callAsyncOn uses a caller-chosen
 * executor.
 */
package app.tasks;

import app.async.TaskUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Tasks {
    private static TaskUtils helper = new TaskUtils();

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        TaskUtils.checkNotOnMainThread("await must not be called on the UI thread");
        if (task.isComplete()) {
            return TaskUtils.await(task);
        }
        // The listener is registered for both success and failure, so the wait ends whichever way
        // the task finishes.
        TaskUtils.LatchListener<TResult> latchListener = new TaskUtils.LatchListener<>();
        task.addOnSuccessListener(latchListener).addOnFailureListener(latchListener);
        latchListener.latch.await();
        return TaskUtils.await(task);
    }

    public static <TResult> TResult awaitWithTimeout(Task<TResult> task, long timeout, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        TaskUtils.checkNotOnMainThread("await must not be called on the UI thread");
        // A task that is already complete skips the latch and returns or throws without any wait.
        if (!task.isComplete()) {
            TaskUtils.LatchListener latchListener = new TaskUtils.LatchListener();
            task.addOnSuccessListener(latchListener).addOnFailureListener(latchListener);
            // When the time passes before either listener fires, latch.await returns false and a
            // TimeoutException is thrown.
            if (!latchListener.latch.await(timeout, timeUnit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return TaskUtils.await(task);
    }

    public static <TResult> Task<TResult> callAsync(Callable<TResult> callable) {
        return helper.callAsync(TaskExecutors.getBackgroundExecutor(), callable);
    }

    public static <TResult> Task<TResult> callAsyncOn(Executor executor, Callable<TResult> callable) {
        return helper.callAsync(executor, callable);
    }
}
