/*
 * Stateless singleton dialog callback whose invocation does nothing and returns Unit.
 */
package com.rallemex.rallemex.order

import android.content.DialogInterface

internal object NoOpDialogClick : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) = Unit
}
