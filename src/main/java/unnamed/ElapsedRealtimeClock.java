/*
 * Implements TimeSource with SystemClock.elapsedRealtime, which counts milliseconds since boot,
 * including sleep.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimeSource {
    public ElapsedRealtimeClock() {
        super();
    }

    @Override 
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
