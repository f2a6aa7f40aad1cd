package unnamed;

import kotlin.properties.ReadWriteProperty;

/**
 * The image legal permission as a state that screens observe (ImageBinder reads it from the
 * settings).
 */
public final class ImageLegalPermission {
    private ImageLegalPermission() {
    }

    public static Boolean getState() {
        return ImageBinder.permissionState();
    }

    public static boolean isAllowed(Boolean state) {
        return ImageBinder.permissionGranted(state);
    }

    /**
     * Starts an observer from the current state; a later change reaches it when its screen resumes.
     */
    public static void addObserver(ReadWriteProperty<Object, Boolean> observer) {
        ImageBinder.observe(observer, isAllowed(getState()));
    }
}
