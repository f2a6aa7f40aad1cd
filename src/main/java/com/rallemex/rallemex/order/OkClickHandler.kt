/*
 * Dialog callback with the same branch as InfoOkClickHandler: pressBack if
 * spHelper.shouldPressBack(), else viewModel.reload().
 */
package com.rallemex.rallemex.order

import android.content.DialogInterface

internal class OkClickHandler(
    private val fragment: OrderDetailFragment
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        if (fragment.spHelper.shouldPressBack()) fragment.pressBack() else fragment.viewModel.reload()
    }
}
