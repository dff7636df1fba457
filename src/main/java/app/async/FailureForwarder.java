/*
 * Forwards only failures to a FailureListener: a task that is neither successful nor canceled is
 * handed, through the given executor, to onFailure with its exception. Cancel clears the listener
 * under the same lock that the delivery takes, so a delivery still queued is dropped if cancel
 * runs first.
 */
package app.async;

import java.util.concurrent.Executor;

import app.tasks.CancellableCompletionListener;
import app.tasks.FailureListener;
import app.tasks.Task;

public final class FailureForwarder<TResult> implements CancellableCompletionListener<TResult> {
    private final Object lock = new Object();
    private FailureListener listener;
    private Executor executor;

    FailureForwarder(Executor executor, FailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // The check runs on the completing thread, so a success or a cancellation posts nothing at
        // all.
        if (!task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (FailureForwarder.this.lock) {
                        if (FailureForwarder.this.listener != null) {
                            FailureForwarder.this.listener.onFailure(task.getException());
                        }
                    }
                }
            });
        }

    }
}
