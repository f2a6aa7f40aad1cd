// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

public final class Device {
    private static final Device INSTANCE = new Device();

    private Device() {
    }

    public static Device getInstance() {
        return INSTANCE;
    }

    public void setConfigurationChanged() {
    }

    public boolean setMode(int mode) {
        return false;
    }
}
