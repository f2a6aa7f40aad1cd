package unnamed;

/**
 * Static factory methods for creating Schedulers.
 *
 */
public final class Schedulers {

    /**
     * Creates a {@link Scheduler} bound to the calling thread.
     */
    public static Scheduler currentThreadScheduler() {
        // Bound to whichever thread calls this, so call it from the thread that should run the
        // work.
        return new CurrentThreadScheduler(Thread.currentThread());
    }
}
