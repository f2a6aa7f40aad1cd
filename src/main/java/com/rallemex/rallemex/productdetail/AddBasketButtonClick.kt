/*
 * Fires the add-basket button's click listener; requireView throws if the fragment has no view
 * yet.
 */
package com.rallemex.rallemex.productdetail

import com.google.android.material.button.MaterialButton
import unnamed.ViewIds2

internal fun ProductDetailFragment.clickAddBasketButton() = requireView().findViewById<MaterialButton>(ViewIds2.productdetail_btn_add_basket).callOnClick()
