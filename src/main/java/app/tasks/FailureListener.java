/*
 * Single-method callback that receives the exception from a failed operation.
 */
package app.tasks;

public interface FailureListener {
    void onFailure(Exception exc);
}
