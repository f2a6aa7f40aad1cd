// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The tracker's active data sets. */
public class DataSetList {
    final List<DataSet> sets = new CopyOnWriteArrayList<>();

    DataSetList() {
    }

    /** @return the set at the index, or null past the end */
    public DataSet at(int index) {
        return index < sets.size() ? sets.get(index) : null;
    }
}
