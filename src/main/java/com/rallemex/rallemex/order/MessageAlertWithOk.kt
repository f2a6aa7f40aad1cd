/*
 * Fills an alert builder with a message and one OK button; OkClickHandler then chooses between
 * pressBack and a view-model reload.
 */
package com.rallemex.rallemex.order

import android.content.DialogInterface
import com.rallemex.lolaflora.R
import unnamed.AlertBuilder

internal class MessageAlertWithOk(
    private val message: String?,
    private val fragment: OrderDetailFragment
) : Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        // A null message is shown as an empty string.
        alert.setMessage(message.orEmpty())
        alert.positiveButton(R.string.warning_okay, OkClickHandler(fragment))
    }
}
