/*
 * Callback that maps a finished task to a continuation result and may throw.
 */
package unnamed;

public interface Continuation2<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
