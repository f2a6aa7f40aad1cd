// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

import java.util.Collections;
import java.util.List;

public class Frame {
    Frame() {
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }
}
