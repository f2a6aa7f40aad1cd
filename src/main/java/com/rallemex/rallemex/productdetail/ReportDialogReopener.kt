/*
 * Handler for the report dialog's okay button that shows the report dialog again with the items
 * and reasons lists it captured.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.NameValueModel

//ProductDetailFragment$showReportDialog$d$2$1$1(ProductDetailFragment, List, List)
internal class ReportDialogReopener internal constructor(private val fragment: ProductDetailFragment, private val items: MutableList<String>, private val reasons: MutableList<NameValueModel>) : (android.content.DialogInterface) -> Unit {
    override fun invoke(it: android.content.DialogInterface) {
        fragment.showReportDialog(items, reasons)
    }

}
