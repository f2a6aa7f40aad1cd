/*
 * Thread factory that names threads measurement-1, measurement-2 and so on from one static
 * counter, so numbering continues across every factory instance; each thread is a PriorityThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
    public static final AtomicInteger counter = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        int incrementAndGet = counter.incrementAndGet();
        StringBuilder sb = new StringBuilder(23);
        sb.append("measurement-");
        sb.append(incrementAndGet);
        String name = sb.toString();
        return new PriorityThread(runnable, name);
    }

    /**
     * The marker argument is ignored.
     */
    public MeasurementThreadFactory(ThreadFactoryAccessMarker marker) {
    }
}
