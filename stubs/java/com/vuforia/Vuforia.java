// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

import android.app.Activity;

/** Engine entry points. init() fails with INIT_DEVICE_NOT_SUPPORTED, as there is no engine. */
public final class Vuforia {

    public static final int INIT_DEVICE_NOT_SUPPORTED = -2;

    /** Receives each camera frame; never called here. */
    public interface UpdateCallbackInterface {
        void Vuforia_onUpdate(State state);
    }

    private Vuforia() {
    }

    public static void setInitParameters(Activity activity, int flags, String licenseKey) {
    }

    /** @return INIT_DEVICE_NOT_SUPPORTED */
    public static int init() {
        return INIT_DEVICE_NOT_SUPPORTED;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static void deinit() {
    }

    public static boolean setHint(long hint, int value) {
        return false;
    }

    public static boolean setFrameFormat(int format, boolean enabled) {
        return false;
    }

    public static void registerCallback(UpdateCallbackInterface callback) {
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
