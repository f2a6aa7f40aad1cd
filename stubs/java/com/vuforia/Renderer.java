// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

public final class Renderer {
    private static final Renderer INSTANCE = new Renderer();

    private Renderer() {
    }

    public static Renderer getInstance() {
        return INSTANCE;
    }

    public void end() {
    }
}
