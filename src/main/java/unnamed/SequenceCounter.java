/*
 * Atomic counter whose number starts at 1; each nextValue adds one and returns the new value, so
 * the first call returns 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SequenceCounter {
    public static final AtomicLongFieldUpdater<SequenceCounter> NUMBER_UPDATER = AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "number");
    private volatile long number = 1;

    public final long nextValue() {
        return NUMBER_UPDATER.incrementAndGet(this);
    }
}
