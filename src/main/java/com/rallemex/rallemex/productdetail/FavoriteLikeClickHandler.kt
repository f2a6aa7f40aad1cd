/*
 * Forwards a like toggle's boolean straight to the fragment's setFavorite.
 */
package com.rallemex.rallemex.productdetail

internal class FavoriteLikeClickHandler(private val fragment: ProductDetailFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = fragment.setFavorite(it)
}
