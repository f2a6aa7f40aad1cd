/*
 * Adds one positive button labelled with the okay string and an empty action; other alert fields
 * stay unchanged.
 */
package com.rallemex.rallemex.productdetail

import android.content.DialogInterface
import com.rallemex.lolaflora.R
import unnamed.AlertBuilder

internal object ConfirmNoOpDialogHandler : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) = alert.run {
        positiveButton(R.string.warning_okay) { }
    }
}
