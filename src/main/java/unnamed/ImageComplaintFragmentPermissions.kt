package unnamed

import com.rallemex.rallemex.ui.imagecomplaint.ImageComplaintFragment

/*
 * The permission checks of ImageComplaintFragment in the extension form its Kotlin code calls;
 * the checks themselves are in ImageComplaintPermissionsKt.
 */

/** Opens the photo screen once the camera may be used (see ImageComplaintPermissionsKt). */
fun ImageComplaintFragment.requestCameraPermission() =
    ImageComplaintPermissionsKt.requestCameraPermission(this)

/** Opens the gallery once images may be read (see ImageComplaintPermissionsKt). */
fun ImageComplaintFragment.requestStoragePermission() =
    ImageComplaintPermissionsKt.requestStoragePermission(this)

/** Goes on with the action whose permission was just granted; a refusal does nothing. */
fun ImageComplaintFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) =
    ImageComplaintPermissionsKt.onRequestPermissionsResult(this, requestCode, grantResults)
