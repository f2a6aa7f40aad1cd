package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Collects the options of a photo capture and builds it ([build]): the capture is a
 * [MaterialCameraBuilder] for a still photo, with the save dir, colors, labels and retry options
 * set here. captureMode and cameraFacing are kept as given; the device's camera app, which takes
 * the photo in this build, chooses them itself.
 */
class CameraCaptureBuilder(private val fragment: Fragment) {

    private var autoSubmit = false
    private var saveDir: File? = null
    private var primaryColor = 0
    var captureMode = 0
        private set
    var cameraFacing = 0
        private set
    private var countdownSeconds = 0f
    private var allowRetry = true
    var retryExits = false
        private set
    var audioDisabled = false
        private set
    private var showPortraitWarning = true
    private var preferredAspect = 0f
    private var retryLabel = 0
    private var confirmLabel = 0
    private var forceCamera1 = false

    fun autoSubmit(submit: Boolean) = apply { autoSubmit = submit }

    fun saveDir(dir: File?) = apply { saveDir = dir }

    fun primaryColor(@ColorRes color: Int) = apply { primaryColor = color }

    fun captureMode(mode: Int) = apply { captureMode = mode }

    fun cameraFacing(facing: Int) = apply { cameraFacing = facing }

    fun countdownSeconds(seconds: Float) = apply { countdownSeconds = seconds }

    fun allowRetry(allow: Boolean) = apply { allowRetry = allow }

    fun retryExits(exits: Boolean) = apply { retryExits = exits }

    fun audioDisabled(disabled: Boolean) = apply { audioDisabled = disabled }

    fun showPortraitWarning(show: Boolean) = apply { showPortraitWarning = show }

    fun preferredAspect(aspect: Float) = apply { preferredAspect = aspect }

    fun retryLabel(@StringRes label: Int) = apply { retryLabel = label }

    fun confirmLabel(@StringRes label: Int) = apply { confirmLabel = label }

    fun forceCamera1() = apply { forceCamera1 = true }

    /** The capture to start, for a still photo. */
    fun build(): MaterialCameraBuilder {
        val camera = MaterialCameraBuilder(fragment)
            .autoSubmit(autoSubmit)
            .saveDir(saveDir)
            .primaryColorRes(primaryColor)
            .countdownSeconds(countdownSeconds)
            .allowRetry(allowRetry)
            .showPortraitWarning(showPortraitWarning)
            .videoPreferredAspect(preferredAspect)
            .labelRetry(retryLabel)
            .labelConfirm(confirmLabel)
            .stillShot()
        if (forceCamera1) camera.forceCamera1()
        return camera
    }
}
