// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

import java.nio.ByteBuffer;

/** A camera image in NV21 (format 64). */
public class Image {
    private final byte[] pixels;
    private final int width;
    private final int height;

    Image(byte[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    public int getFormat() {
        return 64;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ByteBuffer getPixels() {
        return ByteBuffer.wrap(pixels);
    }
}
