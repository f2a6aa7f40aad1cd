/*
 * Gates the image-complaint screen's photo and gallery actions behind runtime permission checks.
 * Each request function runs its action at once when the permission is already held. Otherwise it
 * shows the fragment's rationale dialog or asks the system directly with request code 4 or 5.
 * onRequestPermissionsResult must be called from the fragment's own permission callback so that a
 * grant under either code resumes the matching action.
 */
package unnamed;

import com.rallemex.rallemex.ui.imagecomplaint.ImageComplaintFragment;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageComplaintPermissionsKt {

    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE"};

    @NotNull
    public static final String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    @NotNull
    public static final String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * There are three paths. If the permission is already held, the photo flow starts right away.
     * If a rationale is needed, a CameraRationaleCallback goes to the fragment. Otherwise the
     * system is asked with code 4, and its answer comes back through onRequestPermissionsResult.
     */
    public static final void requestCameraPermission(@NotNull ImageComplaintFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.requireActivity();

        String[] permissions = CAMERA_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            fragment.launchAddPhoto();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(permissions, permissions.length))) {
            fragment.showCameraRationale(new CameraRationaleCallback(fragment));
        } else {
            fragment.requestPermissions(permissions, 4); // camera request code
        }
    }

    /**
     * Mirrors requestCameraPermission for storage read access, but opens the gallery and uses
     * request code 5.
     */
    public static final void requestStoragePermission(@NotNull ImageComplaintFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.requireActivity();

        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            fragment.openGallery();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(permissions, permissions.length))) {
            fragment.showGalleryRationale(new StorageRationaleCallback(fragment));
        } else {
            fragment.requestPermissions(permissions, 5); // storage request code
        }
    }

    /**
     * Codes other than 4 and 5 are ignored, and a denied request triggers nothing, so the fragment
     * stays where it was.
     */
    public static final void onRequestPermissionsResult(
            @NotNull ImageComplaintFragment fragment,
            int requestCode,
            @NotNull int[] grantResults
    ) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        if (requestCode == 4) { // camera request code
            // The action resumes only when verifyPermissions accepts the grant results passed back
            // by the system.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                fragment.launchAddPhoto();
            }
            return;
        }

        if (requestCode == 5) { // storage request code
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                fragment.openGallery();
            }
        }
    }
}
