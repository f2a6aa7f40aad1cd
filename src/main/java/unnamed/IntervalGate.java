/*
 * Records a clock reading with markNow; isExpired is true if nothing was marked since construction
 * or reset, or if at least the interval has elapsed since the mark (marked at 1000, checked at
 * 1500 with interval 500: expired).
 */
package unnamed;

public final class IntervalGate {

  public final Clock clock;

  public long lastTimestamp;

  public IntervalGate(Clock clock) {
    Checks.checkNotNull(clock);
    this.clock = clock;
  }

  public void reset() {
    lastTimestamp = 0;
  }

  public void markNow() {
    lastTimestamp = clock.elapsedRealtime();
  }

  // Expiry is judged against the given interval.
  public boolean isExpired(long expirationIntervalMs) {
    if (lastTimestamp == 0) {
      return true;
    }
    return clock.elapsedRealtime() - lastTimestamp >= expirationIntervalMs;
  }
}
