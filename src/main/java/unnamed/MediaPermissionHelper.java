package unnamed;

import com.rallemex.rallemex.digitalmessagedetail.DigitalMessageDialog;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission check of the video message recorder of {@link DigitalMessageDialog}, in the form
 * PermissionsDispatcher generates: with camera and microphone granted the recorder opens at once;
 * when the user refused before, the dialog's permission warning is shown first; otherwise the
 * permissions are asked for and the answer comes back through {@link #onRequestPermissionsResult}.
 */
public final class MediaPermissionHelper {
    private static final int REQUEST_LAUNCHVIDEORECORDER = 13;
    private static final String[] PERMISSION_LAUNCHVIDEORECORDER = new String[]{
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private MediaPermissionHelper() {
    }

    public static void launchVideoRecorderWithPermissionCheck(DigitalMessageDialog target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_LAUNCHVIDEORECORDER)) {
            target.launchVideoRecorder();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LAUNCHVIDEORECORDER)) {
            target.showPermissionWarning(new LaunchVideoRecorderRequest(target));
        } else {
            target.requestPermissions(PERMISSION_LAUNCHVIDEORECORDER, REQUEST_LAUNCHVIDEORECORDER);
        }
    }

    /** Opens the recorder when the permissions were just granted; a refusal does nothing. */
    public static void onRequestPermissionsResult(DigitalMessageDialog target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_LAUNCHVIDEORECORDER && PermissionUtils.verifyPermissions(grantResults)) {
            target.launchVideoRecorder();
        }
    }

    private static final class LaunchVideoRecorderRequest implements PermissionRequest {
        private final WeakReference<DigitalMessageDialog> weakTarget;

        LaunchVideoRecorderRequest(DigitalMessageDialog target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            DigitalMessageDialog target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_LAUNCHVIDEORECORDER, REQUEST_LAUNCHVIDEORECORDER);
            }
        }

        @Override
        public void cancel() {
        }
    }
}
