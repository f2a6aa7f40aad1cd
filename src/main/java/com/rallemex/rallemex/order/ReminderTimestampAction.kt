/*
 * Dialog callback that saves the current wall-clock time in milliseconds as spHelper's reminder
 * timestamp.
 */
package com.rallemex.rallemex.order

import android.content.DialogInterface

internal class ReminderTimestampAction(
    private val fragment: OrderDetailFragment
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        fragment.spHelper.setReminderTimestamp(System.currentTimeMillis())
    }
}
