package com.rallemex.rallemex.productdetail

import com.google.android.material.button.MaterialButton
import unnamed.ResourceIds

/**
 * Fires the basket button's own listener and throws if the fragment has no view.
 */
internal fun ProductDetailFragment.clickAddBasketButton() = requireView().findViewById<MaterialButton>(ResourceIds.productdetail_btn_add_basket).callOnClick()
