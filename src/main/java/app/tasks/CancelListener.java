/*
 * Single-method callback interface for notification of cancellation.
 */
package app.tasks;

public interface CancelListener {
    void onCanceled();
}
