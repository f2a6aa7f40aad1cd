// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

/** One camera frame and what was tracked in it; both empty. */
public class State {
    State() {
    }

    public Frame getFrame() {
        return new Frame();
    }

    public TrackableResultList getTrackableResults() {
        return new TrackableResultList();
    }
}
