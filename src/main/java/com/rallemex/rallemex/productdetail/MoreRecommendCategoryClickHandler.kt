/*
 * Forwards a recommended-category click's link to the fragment's route for navigation.
 */
package com.rallemex.rallemex.productdetail

import unnamed.HomeAdapter

internal class MoreRecommendCategoryClickHandler(private val fragment: ProductDetailFragment) : (HomeAdapter.ClickEvent) -> Unit {
    override fun invoke(it: HomeAdapter.ClickEvent) = fragment.route(it.link)
}
