// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

import android.app.Activity;

/** Engine entry points. init() finishes at once (100). */
public final class Vuforia {

    public static final int INIT_DEVICE_NOT_SUPPORTED = -2;

    /** Receives each camera frame while the camera runs. */
    public interface UpdateCallbackInterface {
        void Vuforia_onUpdate(State state);
    }

    private static volatile boolean initialized;
    static volatile UpdateCallbackInterface callback;

    private Vuforia() {
    }

    public static void setInitParameters(Activity activity, int flags, String licenseKey) {
    }

    /** @return 100, initialization done */
    public static int init() {
        initialized = true;
        return 100;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void deinit() {
        initialized = false;
        callback = null;
    }

    public static boolean setHint(long hint, int value) {
        return true;
    }

    public static boolean setFrameFormat(int format, boolean enabled) {
        return true;
    }

    public static void registerCallback(UpdateCallbackInterface callback) {
        Vuforia.callback = callback;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void onSurfaceCreated() {
    }

    public static void onSurfaceChanged(int width, int height) {
    }

    public static boolean requiresAlpha() {
        return false;
    }
}
