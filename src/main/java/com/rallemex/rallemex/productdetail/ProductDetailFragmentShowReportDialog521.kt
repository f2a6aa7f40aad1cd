/*
 * Adds an okay button to the report dialog's builder. Clicking it reopens the report dialog with
 * the same items and reasons lists.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.NameValueModel
import com.rallemex.lolaflora.R

import unnamed.AlertBuilder

//ProductDetailFragment$showReportDialog$d$2$1(ProductDetailFragment, List, List)
internal class ProductDetailFragmentShowReportDialog521 internal constructor(private val fragment: ProductDetailFragment, private val items: MutableList<String>, private val reasons: MutableList<NameValueModel>) : (AlertBuilder<out android.content.DialogInterface>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<out android.content.DialogInterface>) {
        // The same list instances are passed on, so changes made to them before the click appear
        // in the reopened dialog.
        alertBuilder.positiveButton(R.string.warning_okay, ReportDialogReopener(fragment, items, reasons))
    }

}
