// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

public class Vec2F {
    private final float[] data;

    public Vec2F(float x, float y) {
        data = new float[]{x, y};
    }
}
