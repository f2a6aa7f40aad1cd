package com.seltavel.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Opens the system settings page of this app, e.g. so the user can grant a permission denied
 * for good. With a request code the page is started for a result.
 */
fun Fragment.openAppSettings(requestCode: Int? = null) {
    val context = context ?: return
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    if (requestCode != null) startActivityForResult(intent, requestCode) else startActivity(intent)
}
