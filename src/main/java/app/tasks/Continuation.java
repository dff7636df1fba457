/*
 * Generic marker interface over two type parameters that declares no methods.
 */
package app.tasks;

public interface Continuation<TResult, TContinuationResult> {
}
