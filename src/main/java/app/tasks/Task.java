package app.tasks;

/**
 * The result of work that finishes later: success with a result, or failure with an exception.
 * Listeners added before or after completion are told once, on the main thread.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result of a successful task; null otherwise. */
    public abstract TResult getResult();

    /** The failure of a failed task; null otherwise. */
    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(SuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(FailureListener listener);
}
