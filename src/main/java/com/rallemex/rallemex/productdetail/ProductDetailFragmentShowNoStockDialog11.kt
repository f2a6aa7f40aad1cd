/*
 * Dialog callback that sends a back press to the fragment's hosting activity, and does nothing
 * when the fragment has no activity.
 */
package com.rallemex.rallemex.productdetail

//ProductDetailFragment$showNoStockDialog$1$1(ProductDetailFragment)
internal class ProductDetailFragmentShowNoStockDialog11 internal constructor(private val fragment: ProductDetailFragment) : (android.content.DialogInterface) -> Unit {
    override fun invoke(it: android.content.DialogInterface) {
        fragment.activity?.onBackPressed()
    }

}
