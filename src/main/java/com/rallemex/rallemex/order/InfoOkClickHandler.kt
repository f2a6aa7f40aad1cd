/*
 * Dialog callback that ignores the dialog, then calls pressBack when spHelper.shouldPressBack() is
 * true, otherwise viewModel.reload().
 */
package com.rallemex.rallemex.order

import android.content.DialogInterface

internal class InfoOkClickHandler(
    private val fragment: OrderDetailFragment
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        if (fragment.spHelper.shouldPressBack()) fragment.pressBack() else fragment.viewModel.reload()
    }
}
