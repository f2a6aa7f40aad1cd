/*
 * Spinner listener that reports each selected entry to the fragment as a FeatureModel and sets the
 * given view's validation background; empty selections are ignored.
 */
package com.rallemex.rallemex.productdetail

import android.view.View
import android.widget.AdapterView
import com.rallemex.rallemex.productdetail.event.FeatureModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel

internal class FeatureSpinnerItemSelectedListener(
    private val data: ArrayList<ProductDetailFeatureItemViewModel>,
    private val fragment: ProductDetailFragment, private val view: View
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(pAdapterView: AdapterView<*>, pView: View?, position: Int, id: Long) {
        // Position indexes data directly, so data must follow adapter order; an id of -1 is
        // skipped, while null or any other id proceeds.
        if (data[position].id == null || data[position].id != -1) {
            fragment.onClickFeature(FeatureModel(data[position], false))
            view.setBackgroundResource(R.drawable.validation_feature_bg)
        }
    }

    override fun onNothingSelected(pAdapterView: AdapterView<*>) = Unit
}
