/*
 * A task that takes its outcome from whichever of setResult or setException runs first; any later
 * call to either is ignored. All of its state sits behind one lock. Listeners added before
 * completion are queued and then run once when the task completes, outside the lock, while
 * listeners added after completion run at once on the calling thread. Success and failure
 * listeners are wrapped in forwarders that are built with the lightweight executor.
 */
package app.async;

import java.util.ArrayList;
import java.util.List;

import app.tasks.CancellableCompletionListener;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskExecutors;

/**
 * Task completed once through setResult or setException (by TaskCompletionSource).
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<CancellableCompletionListener<TResult>> listeners = new ArrayList<>();
    /**
     * Written only once and only under the lock; result and exception carry meaning only after
     * this flag is true.
     */
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** These tasks are never cancelled. */
    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(SuccessListener<TResult> listener) {
        return addListener(new SuccessForwarder<>(TaskExecutors.getLightweightExecutor(), listener));
    }

    @Override
    public Task<TResult> addOnFailureListener(FailureListener listener) {
        return addListener(new FailureForwarder<>(TaskExecutors.getLightweightExecutor(), listener));
    }

    public void setResult(TResult result) {
        synchronized (lock) {
            // The first completion wins, so a task never ends up with both a result and an
            // exception.
            if (complete) {
                return;
            }
            this.result = result;
            complete = true;
        }
        // Listeners run after the lock is released, so other threads are not held up while they
        // run.
        notifyListeners();
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            // Passing null still completes the task, and it then counts as successful, because
            // isSuccessful only checks that exception is null.
            this.exception = exception;
            complete = true;
        }
        notifyListeners();
    }

    private Task<TResult> addListener(CancellableCompletionListener<TResult> listener) {
        synchronized (lock) {
            // The check and the add happen under one lock, so a listener is either queued before
            // notifyListeners takes its copy or sees completion and runs below; it is never lost
            // and never run twice.
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    private void notifyListeners() {
        List<CancellableCompletionListener<TResult>> toNotify;
        synchronized (lock) {
            // Copying and clearing under the lock means each queued listener is handed out exactly
            // once.
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CancellableCompletionListener<TResult> listener : toNotify) {
            listener.onComplete(this);
        }
    }
}
