// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

import java.nio.ByteBuffer;

public class Image {
    Image() {
    }

    public int getFormat() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public ByteBuffer getPixels() {
        return ByteBuffer.allocate(0);
    }
}
