/*
 * Sets up an info-titled alert whose okay button calls the fragment's pressBack.
 */
package com.rallemex.rallemex.productdetail

import android.content.DialogInterface
import com.rallemex.lolaflora.R
import unnamed.AlertBuilder

internal class PressBackDialogHandler(private val fragment: ProductDetailFragment) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) = alert.run {
        titleResource = R.string.warning_info
        // With cancel disabled, the okay button is the intended way out, and it triggers
        // pressBack.
        isCancelable = false
        positiveButton(R.string.warning_okay) { fragment.pressBack() }
    }
}
