/*
 * When the version dialog is cancelled, clears the activity's versionDialog reference, whichever
 * dialog is passed.
 */
package com.rallemex.rallemex.home

import android.content.DialogInterface

internal class AppVersionDialogCancelListener(private val activity: HomeActivity) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        activity.versionDialog = null
    }
}
