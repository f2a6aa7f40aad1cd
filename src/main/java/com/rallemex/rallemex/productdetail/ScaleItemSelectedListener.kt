/*
 * Spinner listener for scale customization. A chosen entry becomes the fragment's scale item, sets
 * the validation background on the customize stub, is pushed to the shared realtime selection, and
 * refreshes the spinner's adapter.
 */
package com.rallemex.rallemex.productdetail

import android.view.View
import android.widget.AdapterView

import com.rallemex.lolaflora.R
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.ProductDetailCustomizationViewModel

import unnamed.CartHolder.RealtimeSelectionStoreHolder

class ScaleItemSelectedListener(
    private val list: List<ProductDetailCustomizationViewModel>, private val fragment: ProductDetailFragment) : AdapterView.OnItemSelectedListener {
   override fun onItemSelected(pAdapterView: AdapterView<*>, pView: View?, position: Int, id: Long) {
      // Only the first customization's properties are read, indexed by spinner position. An entry
      // with id -1 is ignored, which leaves the previous scale item in place.
      if (list[0].properties[position].id != -1) {
         fragment.mScaleBaseItemModel = BaseItemModel()
         fragment.mScaleBaseItemModel!!.key = list[0].properties[position].id
         fragment.mScaleBaseItemModel!!.value = list[0].properties[position].value
         fragment.scaleCustomizeStub?.setBackgroundResource(R.drawable.validation_feature_bg)
         // When there is no current selection this update is skipped, but the fragment's scale
         // item and the stub background have already been set.
         RealtimeSelectionStoreHolder.getInstance().currentSelection?.updateScaleItem(fragment.mScaleBaseItemModel)
         fragment.productDetailVariantScaleCustomizeSpinner.notifyDataSetChanged()
      }
   }

   override fun onNothingSelected(pAdapterView: AdapterView<*>) {

   }

}
