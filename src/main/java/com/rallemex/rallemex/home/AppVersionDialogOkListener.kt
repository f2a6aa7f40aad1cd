/*
 * Handles confirming the version dialog by opening the model's storeUrl, then drops the activity's
 * versionDialog reference only when the update is not forced.
 */
package com.rallemex.rallemex.home

import android.content.DialogInterface
import com.seltavel.codex.models.AppVersionViewModel
import com.seltavel.util.openAppStore

internal class AppVersionDialogOkListener(
    private val activity: HomeActivity,
    private val model: AppVersionViewModel
) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        activity.openAppStore(model.storeUrl)
        // When force is true, versionDialog stays set after the store opens.
        if (!model.force) {
            activity.versionDialog = null
        }
    }
}
