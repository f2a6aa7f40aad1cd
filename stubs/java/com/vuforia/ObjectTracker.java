// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

public class ObjectTracker extends Tracker {
    ObjectTracker() {
    }

    public static int getClassType() {
        return 1;
    }

    public DataSet createDataSet() {
        return null;
    }

    public boolean destroyDataSet(DataSet dataSet) {
        return false;
    }

    public boolean activateDataSet(DataSet dataSet) {
        return false;
    }

    public boolean deactivateDataSet(DataSet dataSet) {
        return false;
    }

    public DataSetList getActiveDataSets() {
        return new DataSetList();
    }
}
