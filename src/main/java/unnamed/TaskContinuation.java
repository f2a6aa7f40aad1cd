package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the given executor once a task completes and passes
 * results, failures and cancellation on to a task source.
 *
 * @param <TContinuationResult> The result type of the task source.
 */
public final class TaskContinuation<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, CanceledListener, TaskCompletionListener {
    public final ContinuationFunction<TResult, PendingTask<TContinuationResult>> continuation;
    public final TaskResultSource<TContinuationResult> taskSource;
    public final Executor executor;

    /**
     * Creates a new <code>TaskContinuation</code>.
     * @param executor             Executor onto which to marshal the continuation.
     * @param continuation         Continuation to run when the task is completed.
     * @param finalTaskSource      Task source that receives the outcome.
     */
    public TaskContinuation(Executor executor, ContinuationFunction<TResult, PendingTask<TContinuationResult>> continuation, TaskResultSource<TContinuationResult> finalTaskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = finalTaskSource;
    }

    @Override
    public final void onFailure(Exception error) {
        // These three callbacks pass the outcome straight to taskSource. A failure or cancellation
        // therefore reaches waiters the same way a result does.
        taskSource.setException(error);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        taskSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        taskSource.setCanceled();
    }

    @Override
    public final void onComplete(final PendingTask task) {
        // The continuation runs on the executor, not on the thread that completed the task. The
        // runnable gets this instance and the finished task.
        executor.execute(new ContinuationRunnable(this, task));
    }

    /**
     * Static accessors for the fields of the given instance. A null argument throws
     * NullPointerException.
     */
    public static ContinuationFunction getContinuation(TaskContinuation taskContinuation) {
        return taskContinuation.continuation;
    }

    public static TaskResultSource getTaskSource(TaskContinuation taskContinuation) {
        return taskContinuation.taskSource;
    }

}
