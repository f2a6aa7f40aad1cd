package com.rallemex.rallemex.checkout

import android.content.DialogInterface
import com.rallemex.lolaflora.R
import unnamed.AlertBuilder

/**
 * Gives the alert builder a single positive button, labelled by the warning_okay string, whose
 * click handler does nothing.
 */
object WarningOkayAlert : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<DialogInterface>) {
        alertBuilder.positiveButton(R.string.warning_okay){}
    }
}
