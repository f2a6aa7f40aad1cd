/*
 * Supplies wall-clock time, a nanosecond counter and elapsed real time.
 */
package unnamed;

public interface Clock {
    long currentTimeMillis();

    long nanoTime();

    long elapsedRealtime();
}
