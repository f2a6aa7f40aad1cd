/*
 * Two camera directions, each tied to an integer value, with lookups by value and by what the
 * device offers.
 */
package unnamed;

import android.content.Context;

public enum CameraFacing implements CameraFacingSource {
    BACK(0),
    FRONT(1);
    
    public int value;

    CameraFacing(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static CameraFacing fromValue(int value) {
        for (CameraFacing it : values()) {
            if (it.getValue() == value) {
                return it;
            }
        }
        // No facing has the given value.
        return null;
    }

    /**
     * Prefers the back camera, then the front one; a null context, or a device with neither
     * camera, still yields BACK.
     */
    public static CameraFacing getAvailableFacing(Context context) {
        if (context == null) {
            return BACK;
        }
        CameraFacing cameraFacing = BACK;
        if (CameraAvailability.hasCamera(context, cameraFacing)) {
            return cameraFacing;
        }
        CameraFacing cameraFacing2 = FRONT;
        return CameraAvailability.hasCamera(context, cameraFacing2) ? cameraFacing2 : cameraFacing;
    }
}
