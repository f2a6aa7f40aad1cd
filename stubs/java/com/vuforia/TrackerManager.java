// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

/** Holds no trackers: none can be initialized. */
public final class TrackerManager {
    private static final TrackerManager INSTANCE = new TrackerManager();

    private TrackerManager() {
    }

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public Tracker getTracker(int type) {
        return null;
    }

    public Tracker initTracker(int type) {
        return null;
    }

    public boolean deinitTracker(int type) {
        return false;
    }
}
