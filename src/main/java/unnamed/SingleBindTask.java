/*
 * Acquires a pooled piece, has the subclass bind the value into it, runs it, and releases it in
 * finally even if binding or running throws.
 */
package unnamed;

public abstract class SingleBindTask<T> extends CachedProvider {
    public SingleBindTask(TaskPool taskPool) {
        super(taskPool);
    }

    public final void bindAndExecute(T value) {
        final CountableTimestamped obtainedPiece = acquire();
        try {
            bindValues(obtainedPiece, value);
            obtainedPiece.execute();
        } finally {
            release(obtainedPiece);
        }
    }

    public abstract void bindValues(CountableTimestamped obtainedPiece, T value);
}
