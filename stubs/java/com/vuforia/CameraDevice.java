// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

/** The AR camera; it cannot be opened. */
public final class CameraDevice {
    private static final CameraDevice INSTANCE = new CameraDevice();

    private CameraDevice() {
    }

    public static CameraDevice getInstance() {
        return INSTANCE;
    }

    public boolean init() {
        return false;
    }

    public boolean deinit() {
        return false;
    }

    public boolean selectVideoMode(int mode) {
        return false;
    }

    public boolean start() {
        return false;
    }

    public boolean stop() {
        return false;
    }

    public boolean setFocusMode(int focusMode) {
        return false;
    }
}
