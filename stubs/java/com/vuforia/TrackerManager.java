// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

/** Holds the one object tracker once it is initialized. */
public final class TrackerManager {
    private static final TrackerManager INSTANCE = new TrackerManager();

    private TrackerManager() {
    }

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    private ObjectTracker tracker;

    public synchronized Tracker getTracker(int type) {
        return type == ObjectTracker.getClassType() ? tracker : null;
    }

    public synchronized Tracker initTracker(int type) {
        if (type == ObjectTracker.getClassType() && tracker == null) {
            tracker = new ObjectTracker();
        }
        return getTracker(type);
    }

    public synchronized boolean deinitTracker(int type) {
        if (type != ObjectTracker.getClassType() || tracker == null) {
            return false;
        }
        tracker = null;
        return true;
    }
}
