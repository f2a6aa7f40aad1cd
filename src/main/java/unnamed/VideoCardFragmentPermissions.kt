package unnamed

import android.Manifest
import com.rallemex.rallemex.ui.videocard.VideoCardFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/*
 * Permission check of VideoCardFragment's video playback, in the form PermissionsDispatcher
 * generates: the playback films the card, so it needs CAMERA. With the permission it starts at
 * once; when the user refused it before, the fragment's rationale dialog is shown first;
 * otherwise the permission is asked for and onRequestPermissionsResult continues.
 */

private const val REQUEST_STARTVIDEOPLAYBACK = 22

private val PERMISSION_STARTVIDEOPLAYBACK = arrayOf(Manifest.permission.CAMERA)

fun VideoCardFragment.startVideoPlaybackWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTVIDEOPLAYBACK)) {
        startVideoPlayback()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTVIDEOPLAYBACK)) {
        showPermissionRationale(StartVideoPlaybackRequest(this))
    } else {
        requestPermissions(PERMISSION_STARTVIDEOPLAYBACK, REQUEST_STARTVIDEOPLAYBACK)
    }
}

/** Starts the playback when the camera permission was just granted; a refusal does nothing. */
fun VideoCardFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_STARTVIDEOPLAYBACK && PermissionUtils.verifyPermissions(*grantResults)) {
        startVideoPlayback()
    }
}

/** The pending request behind the rationale dialog: proceed asks again, cancel drops it. */
private class StartVideoPlaybackRequest(target: VideoCardFragment) : PermissionRequest {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        weakTarget.get()?.requestPermissions(PERMISSION_STARTVIDEOPLAYBACK, REQUEST_STARTVIDEOPLAYBACK)
    }

    override fun cancel() = Unit
}
