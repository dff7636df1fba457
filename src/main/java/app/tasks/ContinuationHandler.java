/*
 * Generic marker interface over two type parameters that declares no methods.
 */
package app.tasks;

public interface ContinuationHandler<TResult, TContinuationResult> {
}
