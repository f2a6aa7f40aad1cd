/*
 * Dialog callback that ignores its dialog and does nothing.
 */
package com.rallemex.rallemex.productdetail

import android.content.DialogInterface

internal object CalendarDismissNoOp : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = Unit
}
