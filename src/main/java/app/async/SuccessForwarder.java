/*
 * Delivers a successful task's result to a SuccessListener on the given executor and skips failed
 * and canceled tasks. The posted runnable and cancel lock the same object, so once cancel has
 * nulled the listener, any delivery still waiting on the executor finds it null and does nothing.
 */
package app.async;

import java.util.concurrent.Executor;

import app.tasks.CancellableCompletionListener;
import app.tasks.SuccessListener;
import app.tasks.Task;

public final class SuccessForwarder<TResult> implements CancellableCompletionListener<TResult> {

    private final Object lock = new Object();
    private SuccessListener<TResult> listener;
    private Executor executor;

    SuccessForwarder(Executor executor, SuccessListener<TResult> listener) {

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
        if (task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {

                @Override
                public final void run() {
                    synchronized (SuccessForwarder.this.lock) {
                        if (SuccessForwarder.this.listener != null) {
                            // getResult is read inside the posted runnable on the executor's
                            // thread, not at completion time.
                            SuccessForwarder.this.listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }

    }
}
