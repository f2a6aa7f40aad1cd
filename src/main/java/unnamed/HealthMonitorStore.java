/*
 * Samples one string per time window with reservoir sampling and keeps it in shared preferences,
 * together with the count of values offered, under three keys built from a tag. record offers a
 * value, readSample returns the sample once a window has closed, and reset opens a new window.
 * Every public operation except readStartTime checks that it runs on the worker thread.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Pair;

/**
 * Keeps one randomly sampled value per time window in shared preferences,
 * together with the number of values recorded in that window.
 */
public final class HealthMonitorStore {
    public final String startKey;
    public final String countKey;
    public final String valueKey;
    public final long windowMillis;
    public final MeasurementPrefs store;

    public HealthMonitorStore(MeasurementPrefs store, String tag, long timeWindow, HealthMonitorOptions options) {
        this.store = store;
        Checks.checkNotEmpty("health_monitor");
        // readSample relies on a positive window so that a window just reset, with 0 elapsed, is
        // never reported.
        Checks.checkArgument(timeWindow > 0);
        startKey = tag + ":start";
        countKey = tag + ":count";
        valueKey = tag + ":value";
        windowMillis = timeWindow;
    }

    public final Pair<String, Long> readSample() {
        store.checkOnWorkerThread();
        store.checkOnWorkerThread();
        long m = readStartTime();
        long windowElapsed;
        // A start of 0 means no window is stored yet; one is opened now, and nothing is returned
        // because 0 is below the window length.
        if (m == 0) {
            windowElapsed = 0;
            reset();
        } else {
            windowElapsed = Math.abs(m - store.host.clock().currentTimeMillis());
        }
        // With a 60000 ms window: 30000 elapsed returns null and sampling goes on, 90000 returns
        // the sample, and 130000 is past twice the window, so the stale data is discarded.
        if (windowElapsed < windowMillis) {
            return null;
        } else if (windowElapsed > (windowMillis << 1)) {
            reset();
            return null;
        }

        String storedDopplegangerID = store.getPreferences().getString(valueKey, null);
        long sampleSize = store.getPreferences().getLong(countKey, 0);
        // Reading consumes the sample: the window restarts before the return, so the same value is
        // never reported twice.
        reset();
        if (storedDopplegangerID != null && sampleSize > 0) {
            return new Pair<>(storedDopplegangerID, sampleSize);
        } else {
            return MeasurementPrefs.NO_SAMPLE;
        }
    }

    public final void record(String str, long i) {
        store.checkOnWorkerThread();
        if (readStartTime() == 0) {
            reset();
        }
        // A null value is stored as an empty string and still counts toward the sample size.
        str = (str == null ? "" : str);
        long reservoirSize = store.getPreferences().getLong(countKey, 0);
        long reservoirPosition;
        if (reservoirSize <= 0) {
            SharedPreferences.Editor edit = store.getPreferences().edit();
            edit.putString(valueKey, str);
            edit.putLong(countKey, 1L);
            edit.apply();
            return;
        } else {
            long rand = store.host.utils().random().nextLong();
            reservoirPosition = reservoirSize + 1;
            // With 3 values recorded, the position is 4 and j is a quarter of Long.MAX_VALUE;
            // masking the sign bit makes rand non-negative, which gives about a one-in-four chance
            // of replacement.
            long j = Long.MAX_VALUE / reservoirPosition;
            final SharedPreferences.Editor edit = store.getPreferences().edit();
            // Reservoir sampling: the new value replaces the stored one with probability 1 / (count + 1)
            if ((rand & Long.MAX_VALUE) < j) {
                edit.putString(valueKey, str);
            }
            edit.putLong(countKey, reservoirPosition);
            edit.apply();
        }
    }

    public final void reset() {
        store.checkOnWorkerThread();
        long now = store.host.clock().currentTimeMillis();
        SharedPreferences.Editor edit = store.getPreferences().edit();
        edit.remove(countKey);
        edit.remove(valueKey);
        edit.putLong(startKey, now);
        edit.apply();
    }

    public final long readStartTime() {
        return store.getPreferences().getLong(startKey, 0);
    }
}
