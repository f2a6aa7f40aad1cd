/*
 * Fills an alert builder with the info title, the given message and one OK button; cancelling is
 * turned off, and OK runs InfoOkClickHandler for this fragment.
 */
package com.rallemex.rallemex.order

import android.content.DialogInterface
import com.rallemex.lolaflora.R
import unnamed.AlertBuilder

internal class InfoAlertBuilder(
    private val message: String,
    private val fragment: OrderDetailFragment
) : Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.setTitle(R.string.warning_info)
        alert.setMessage(message)
        alert.setCancelable(false)
        alert.positiveButton(R.string.warning_okay, InfoOkClickHandler(fragment))
    }
}
