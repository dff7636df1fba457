/*
 * Hands every finished task, whatever its outcome, to a CompleteListener by posting to the given
 * executor. The posted runnable and cancel share one lock, so a runnable that runs after cancel
 * sees a null listener and does nothing.
 */
package app.async;

import java.util.concurrent.Executor;

import app.tasks.CancellableCompletionListener;
import app.tasks.CompleteListener;
import app.tasks.Task;

public final class CompleteForwarder<TResult> implements CancellableCompletionListener<TResult> {
    private final Object lock = new Object();
    private CompleteListener<TResult> listener;
    Executor executor;

    CompleteForwarder(Executor executor, CompleteListener<TResult> listener) {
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
        // The task parameter is final so the posted runnable can still pass it on after onComplete
        // has returned.
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (CompleteForwarder.this.lock) {
                    if (CompleteForwarder.this.listener != null) {
                        CompleteForwarder.this.listener.onComplete(task);
                    }
                }
            }
        });
    }
}
