// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: it starts, loads and activates any data set, tracks nothing, and its camera shows a
// still picture (CameraDevice.setStillPicture) as NV21 frames to the registered callback.
package com.vuforia;

import java.util.Collections;
import java.util.List;

public class Frame {
    private final List<Image> images;

    Frame() {
        images = Collections.emptyList();
    }

    Frame(Image image) {
        images = Collections.singletonList(image);
    }

    public List<Image> getImages() {
        return images;
    }
}
