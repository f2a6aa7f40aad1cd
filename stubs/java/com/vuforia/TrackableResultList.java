// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

import java.util.Collections;
import java.util.Iterator;

public class TrackableResultList implements Iterable<TrackableResult> {
    TrackableResultList() {
    }

    public boolean empty() {
        return true;
    }

    @Override
    public Iterator<TrackableResult> iterator() {
        return Collections.<TrackableResult>emptyList().iterator();
    }
}
