/*
 * Runnable that carries a time value and an ExecutionContext; the no-argument constructor uses 0
 * and ZeroValueSingleton.INSTANCE.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public long time;
    public ExecutionContext scheduler;

    public DelayedTask(long time, ExecutionContext scheduler) {
        this.time = time;
        this.scheduler = scheduler;
    }

    public DelayedTask() {
        this(0, ZeroValueSingleton.INSTANCE);
    }
}
