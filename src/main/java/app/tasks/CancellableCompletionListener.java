/*
 * Callback interface combining a cancel request with a completion notification for a task.
 */
package app.tasks;

public interface CancellableCompletionListener<TResult> {
    void cancel();

    void onComplete(Task<TResult> task);
}
