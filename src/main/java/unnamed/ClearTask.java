/*
 * Runnable that clears the entry for its key in the owner's host store, then sets the owner's
 * pendingTask to null.
 */
package unnamed;

public final class ClearTask implements Runnable {
    public final TaskScheduler owner;
    public final long key;

    @Override // java.lang.Runnable
    public final void run() {
        owner.host.store().clear(key);
        owner.pendingTask = null;
    }

    public ClearTask(TaskScheduler owner, long key) {
        this.owner = owner;
        this.key = key;
    }
}
