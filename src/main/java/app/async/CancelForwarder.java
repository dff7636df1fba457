/*
 * Relays a task's cancellation to a CancelListener on a chosen executor. onComplete posts a
 * runnable only when the task ended canceled, and that runnable calls onCanceled unless cancel has
 * already cleared the listener. Both steps hold the same lock, so once cancel returns no further
 * callback runs.
 */
package app.async;

import java.util.concurrent.Executor;

import app.tasks.CancelListener;
import app.tasks.CancellableCompletionListener;
import app.tasks.Task;

public final class CancelForwarder<TResult> implements CancellableCompletionListener<TResult> {

    private final Object lock = new Object();
    /**
     * Becomes null once cancel has run, and is read only under lock.
     */
    private CancelListener listener;
    private Executor executor;

    CancelForwarder(Executor executor, CancelListener listener) {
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
    public final void onComplete(Task<TResult> task) {
        if (task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (CancelForwarder.this.lock) {
                        if (CancelForwarder.this.listener != null) {
                            CancelForwarder.this.listener.onCanceled();
                        }
                    }
                }
            });
        }

    }
}
