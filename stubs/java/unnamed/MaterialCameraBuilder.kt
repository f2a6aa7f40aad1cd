// Stand-in for the MaterialCamera capture screen (a library no registry serves): opens the device's camera app.
package unnamed

import android.content.Intent
import android.provider.MediaStore
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Stand-in for the MaterialCamera capture screen, which is not part of this build: the options
 * are kept as set, and [start] opens the device's own camera app for a still photo
 * ([MediaStore.ACTION_IMAGE_CAPTURE]). Its reply reaches the fragment's onActivityResult with the
 * given request code, the photo's Uri as the result's data.
 */
class MaterialCameraBuilder(private val fragment: Fragment) {

    var saveDir: File? = null
        private set
    var primaryColorRes: Int = 0
        private set
    var qualityProfile: Int = 0
        private set
    var retryLimit: Int = 0
        private set
    var countdownSeconds: Float = 0f
        private set
    var allowRetry: Boolean = true
        private set
    var autoSubmit: Boolean = false
        private set
    var allowChangeCamera: Boolean = true
        private set
    var defaultToFrontFacing: Boolean = false
        private set
    var showPortraitWarning: Boolean = true
        private set
    var videoPreferredAspect: Float = 0f
        private set
    var labelRetry: Int = 0
        private set
    var labelConfirm: Int = 0
        private set
    var forceCamera1: Boolean = false
        private set
    var stillShot: Boolean = false
        private set

    fun showPortraitWarning(show: Boolean) = apply { showPortraitWarning = show }

    fun saveDir(dir: File?) = apply { saveDir = dir }

    fun primaryColorRes(colorRes: Int) = apply { primaryColorRes = colorRes }

    fun qualityProfile(profile: Int) = apply { qualityProfile = profile }

    fun retryLimit(limit: Int) = apply { retryLimit = limit }

    fun countdownSeconds(seconds: Float) = apply { countdownSeconds = seconds }

    fun allowRetry(allow: Boolean) = apply { allowRetry = allow }

    fun autoSubmit(submit: Boolean) = apply { autoSubmit = submit }

    fun allowChangeCamera(allow: Boolean) = apply { allowChangeCamera = allow }

    fun defaultToFrontFacing(front: Boolean) = apply { defaultToFrontFacing = front }

    fun videoPreferredAspect(aspect: Float) = apply { videoPreferredAspect = aspect }

    fun labelRetry(@StringRes label: Int) = apply { labelRetry = label }

    fun labelConfirm(@StringRes label: Int) = apply { labelConfirm = label }

    /** Asks for the older camera interface (some devices need it); no effect on the camera app. */
    fun forceCamera1() = apply { forceCamera1 = true }

    /** A photo instead of a video. */
    fun stillShot() = apply { stillShot = true }

    fun start(requestCode: Int) {
        val action = if (stillShot) MediaStore.ACTION_IMAGE_CAPTURE else MediaStore.ACTION_VIDEO_CAPTURE
        fragment.startActivityForResult(Intent(action), requestCode)
    }
}
