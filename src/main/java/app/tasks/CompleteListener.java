/*
 * Single-method callback that receives a task once it has completed.
 */
package app.tasks;

public interface CompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
