// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

/** One camera frame and what was tracked in it (nothing). */
public class State {
    private final Frame frame;

    State() {
        this(new Frame());
    }

    State(Frame frame) {
        this.frame = frame;
    }

    public Frame getFrame() {
        return frame;
    }

    public TrackableResultList getTrackableResults() {
        return new TrackableResultList();
    }
}
