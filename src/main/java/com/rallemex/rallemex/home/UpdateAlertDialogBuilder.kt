/*
 * Sets up an update dialog. The update-now button is always added, and the cancel button only when
 * the update isn't forced. The dialog is made non-cancelable in both cases.
 */
package com.rallemex.rallemex.home

import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AppVersionViewModel
import unnamed.AlertBuilder

class UpdateAlertDialogBuilder(
    private val model: AppVersionViewModel,
    private val activity: HomeActivity
) : (AlertBuilder<*>) -> Unit {

    override fun invoke(builder: AlertBuilder<*>) {
        builder.apply {
            positiveButton(R.string.update_now, AppVersionDialogOkListener(activity, model))
            // A forced update offers no way to dismiss the dialog
            if (!model.force)
                negativeButton(com.rallemex.corev2.R.string.warning_cancel, AppVersionDialogCancelListener(activity))
            // This applies to optional updates too, so every update dialog can only be left
            // through one of its buttons.
            setCancelable(false)
        }
    }
}
