// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

/** Active data sets; always empty. */
public class DataSetList {
    DataSetList() {
    }

    /** @return null, the list is empty */
    public DataSet at(int index) {
        return null;
    }
}
