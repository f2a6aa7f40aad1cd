/*
 * Passes a recommendation suggestion model unchanged to the fragment's
 * observeFetchMoreRecommendCategory handler; holds no state of its own.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.RecommendedSearchSuggestModel

internal class ObserveFetchMoreRecommendCategoryHandler(private val fragment: ProductDetailFragment) : (RecommendedSearchSuggestModel) -> Unit {
    override fun invoke(model: RecommendedSearchSuggestModel) = fragment.observeFetchMoreRecommendCategory(model)
}
