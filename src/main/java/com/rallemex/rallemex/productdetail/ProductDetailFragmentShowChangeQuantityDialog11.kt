/*
 * Dialog callback that moves the quantity spinner in the fragment's quantity stub to the quantity
 * captured at construction.
 */
package com.rallemex.rallemex.productdetail

import com.rallemex.lolaflora.R

//ProductDetailFragment$showChangeQuantityDialog$1$1(ProductDetailFragment, int)
internal class ProductDetailFragmentShowChangeQuantityDialog11 internal constructor(private val fragment: ProductDetailFragment, private val quantity: Int) : (android.content.DialogInterface) -> Unit {
    override fun invoke(it: android.content.DialogInterface) {
        // Spinner positions start at zero while quantity starts at one, so quantity 3 selects
        // position 2. Nothing happens if the stub or spinner is absent.
        if (fragment.quantityStub != null)
            (fragment.quantityStub?.findViewById(R.id.productdetail_sp_quantity) as androidx.appcompat.widget.AppCompatSpinner?)?.setSelection(quantity - 1)
    }

}
