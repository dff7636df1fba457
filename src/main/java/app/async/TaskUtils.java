/*
 * Small helpers around Task: reading a finished task's outcome, refusing blocking calls on the
 * main thread, and running a Callable on an executor as a Task. LatchListener and await fit
 * together: once the latch reaches zero the task has ended, and await can then read its outcome.
 */
package app.async;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.tasks.CancelListener;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public final class TaskUtils {


    /**
     * Does not wait; it reads the task's current state, so the task must already be finished. Any
     * task that did not succeed, failed or canceled, becomes an ExecutionException wrapping
     * whatever getException returns.
     */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    public static void checkNotOnMainThread(String CLASS_LOG) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(CLASS_LOG);
        }
    }

    public final <TResult> Task<TResult> callAsync(final Executor executor, final Callable<TResult> callable) {
        TaskCompletionSource source = new TaskCompletionSource();

        try {
            // If the executor refuses the runnable, execute throws, and the task then fails with
            // that exception instead of never completing.
            executor.execute(new Runnable() {
                public final void run() {
                    try {
                        source.setResult(callable.call());
                    } catch (Exception callError) {
                        source.setException(callError);
                    }

                }
            });
        } catch (Exception submitError) {
            source.setException(submitError);
        }

        return source.getTask();
    }


    /**
     * One instance is registered for cancel, failure and success alike, and whichever fires first
     * drops the count from 1 to 0.
     */
    public static final class LatchListener<TResult> implements CancelListener, FailureListener, SuccessListener<TResult> {
        public final CountDownLatch latch;

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }

        public LatchListener() {
            this.latch = new CountDownLatch(1);
        }

        @Override
        public final void onFailure(Exception e) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            this.latch.countDown();
        }
    }

}
