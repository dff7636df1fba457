/*
 * Single-method callback that receives the successful result value of an operation.
 */
package app.tasks;

public interface SuccessListener<TResult> {
    void onSuccess(TResult tresult);
}
