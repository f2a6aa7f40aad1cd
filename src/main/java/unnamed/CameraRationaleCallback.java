package unnamed;

import com.rallemex.rallemex.ui.imagecomplaint.ImageComplaintFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/**
 * The camera permission request of {@link ImageComplaintFragment} waiting behind its rationale
 * dialog: proceed asks for the permission (request code 4, answered in the fragment's
 * onRequestPermissionsResult), cancel drops it. The fragment is held weakly, so a dialog that
 * outlives it does nothing.
 */
public final class CameraRationaleCallback implements PermissionRequest {
    private final WeakReference<ImageComplaintFragment> weakTarget;

    public CameraRationaleCallback(ImageComplaintFragment target) {
        this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
        ImageComplaintFragment target = this.weakTarget.get();
        if (target != null) {
            target.requestPermissions(ImageComplaintPermissionsKt.getCameraPermissions(), 4);
        }
    }

    @Override
    public void cancel() {
    }
}
