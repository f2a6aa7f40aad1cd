// A stand-in for the Vuforia Engine SDK (com.vuforia), which no registry serves. It has no AR
// engine: initialization reports that the device is not supported, and nothing is tracked.
package com.vuforia;

public class ImageTarget extends ObjectTarget {
    ImageTarget() {
    }
}
