/*
 * Forwards feature sheet callbacks to the fragment, except spinner clicks, which change the
 * selection of the page's feature spinner.
 */
package com.rallemex.rallemex.productdetail

import android.widget.LinearLayout
import android.widget.Spinner
import com.rallemex.rallemex.productdetail.event.FeatureModel
import unnamed.ViewIds2

internal class FeatureSheetClickListener(private val fragment: ProductDetailFragment) : ProductFeatureSheet.OnClickListener {
    override fun onClickFeature(featureModel: FeatureModel) = fragment.onClickFeature(featureModel)

    /**
     * If no view is tagged featureSpinner, nothing happens; otherwise the selection is posted to
     * run later on the UI thread.
     */
    override fun onClickSpinnerFeature(indexNumber: Int) = fragment.requireView()
        .findViewById<LinearLayout>(ViewIds2.productDetailFeatureRoot).findViewWithTag<Spinner>("featureSpinner")
        ?.apply { post { setSelection(indexNumber) } }
        .run {  }

    override fun onClickBasket() = fragment.addToBasket()
}
