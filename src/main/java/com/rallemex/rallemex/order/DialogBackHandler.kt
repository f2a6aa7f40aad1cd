/*
 * Dialog callback that ignores the passed dialog and calls the fragment's pressBack.
 */
package com.rallemex.rallemex.order

import android.content.DialogInterface

internal class DialogBackHandler(
    private val fragment: OrderDetailFragment
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        fragment.pressBack()
    }
}
