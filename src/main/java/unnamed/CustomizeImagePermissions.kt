package unnamed

import android.Manifest
import android.os.Build
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * Permission checks of [CustomizeImageFragment], in the form PermissionsDispatcher generates:
 * the camera needs CAMERA, the gallery the permission to read images. When the permission is
 * there the action runs at once; when the user refused it before, the fragment's rationale dialog
 * is shown first; otherwise the permission is asked for and the answer comes back through
 * [onRequestPermissionsResult].
 */
object CustomizeImagePermissions {

    private const val REQUEST_OPENCAMERA = 10
    private const val REQUEST_OPENGALLERY2 = 11

    private val PERMISSION_OPENCAMERA = arrayOf(Manifest.permission.CAMERA)

    private val PERMISSION_OPENGALLERY2 =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.READ_MEDIA_IMAGES")
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    fun openCameraWithPermissionCheck(target: CustomizeImageFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_OPENCAMERA)) {
            target.openCamera()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_OPENCAMERA)) {
            target.showCameraRationale(Request(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA))
        } else {
            target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
        }
    }

    @JvmStatic
    fun openGallery2WithPermissionCheck(target: CustomizeImageFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_OPENGALLERY2)) {
            target.openGallery2()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_OPENGALLERY2)) {
            target.showGalleryRationale(Request(target, PERMISSION_OPENGALLERY2, REQUEST_OPENGALLERY2))
        } else {
            target.requestPermissions(PERMISSION_OPENGALLERY2, REQUEST_OPENGALLERY2)
        }
    }

    /** Runs the action whose permission was just granted; a refusal does nothing. */
    @JvmStatic
    fun onRequestPermissionsResult(target: CustomizeImageFragment, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_OPENCAMERA -> if (PermissionUtils.verifyPermissions(*grantResults)) target.openCamera()
            REQUEST_OPENGALLERY2 -> if (PermissionUtils.verifyPermissions(*grantResults)) target.openGallery2()
        }
    }

    /** The pending request behind a rationale dialog: proceed asks for the permission, cancel drops it. */
    private class Request(
        target: CustomizeImageFragment,
        private val permissions: Array<String>,
        private val requestCode: Int
    ) : PermissionRequest {
        private val weakTarget = WeakReference(target)

        override fun proceed() {
            weakTarget.get()?.requestPermissions(permissions, requestCode)
        }

        override fun cancel() = Unit
    }
}
