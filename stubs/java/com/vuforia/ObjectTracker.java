// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

public class ObjectTracker extends Tracker {
    ObjectTracker() {
    }

    public static int getClassType() {
        return 1;
    }

    private final DataSetList active = new DataSetList();

    public DataSet createDataSet() {
        return new DataSet();
    }

    public boolean destroyDataSet(DataSet dataSet) {
        return !active.sets.contains(dataSet);
    }

    public boolean activateDataSet(DataSet dataSet) {
        return dataSet != null && (active.sets.contains(dataSet) || active.sets.add(dataSet));
    }

    public boolean deactivateDataSet(DataSet dataSet) {
        return active.sets.remove(dataSet);
    }

    public DataSetList getActiveDataSets() {
        return active;
    }
}
