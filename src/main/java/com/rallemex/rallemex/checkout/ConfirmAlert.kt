/*
 * Adds one positive button, labelled by the warning_okay string, to the given alert builder; its
 * click action is empty.
 */
package com.rallemex.rallemex.checkout

import android.content.DialogInterface
import com.rallemex.lolaflora.R
import unnamed.AlertBuilder

object ConfirmAlert : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<DialogInterface>) {
        alertBuilder.positiveButton(R.string.warning_okay) {}
    }
}
