package unnamed

import android.Manifest
import android.os.Build
import com.rallemex.rallemex.productcustomize.ProductCustomizeFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * Permission checks of [ProductCustomizeFragment], in the form PermissionsDispatcher generates:
 * the camera ([ProductCustomizeFragment.launchImagePicker]) needs CAMERA, the gallery
 * ([ProductCustomizeFragment.openGalleryPicker]) the permission to read images. With the
 * permission the action runs at once; after an earlier refusal the camera rationale is shown
 * first; otherwise the permission is asked for and [onRequestPermissionsResult] continues.
 */
object ProductCustomizePermissions {

    private const val REQUEST_LAUNCHCAMERA = 20
    private const val REQUEST_OPENGALLERY = 21

    private val PERMISSION_LAUNCHCAMERA = arrayOf(Manifest.permission.CAMERA)

    private val PERMISSION_OPENGALLERY =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.READ_MEDIA_IMAGES")
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    fun launchCameraWithPermissionCheck(target: ProductCustomizeFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_LAUNCHCAMERA)) {
            target.launchImagePicker()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_LAUNCHCAMERA)) {
            target.showCameraRationale(Request(target, PERMISSION_LAUNCHCAMERA, REQUEST_LAUNCHCAMERA))
        } else {
            target.requestPermissions(PERMISSION_LAUNCHCAMERA, REQUEST_LAUNCHCAMERA)
        }
    }

    @JvmStatic
    fun openGalleryWithPermissionCheck(target: ProductCustomizeFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_OPENGALLERY)) {
            target.openGalleryPicker()
        } else {
            target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY)
        }
    }

    /** Runs the action whose permission was just granted; a refusal does nothing. */
    @JvmStatic
    fun onRequestPermissionsResult(target: ProductCustomizeFragment, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_LAUNCHCAMERA -> if (PermissionUtils.verifyPermissions(*grantResults)) target.launchImagePicker()
            REQUEST_OPENGALLERY -> if (PermissionUtils.verifyPermissions(*grantResults)) target.openGalleryPicker()
        }
    }

    /** The pending request behind a rationale dialog: proceed asks for the permission, cancel drops it. */
    private class Request(
        target: ProductCustomizeFragment,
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
