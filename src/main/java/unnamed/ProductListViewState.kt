package unnamed

import com.rallemex.rallemex.productlist.model.ProductListScreenEventModel
import com.seltavel.codex.models.ProductBannerViewModel
import com.seltavel.codex.models.ProductCategoryModel
import com.seltavel.codex.models.ProductListSegmentDataModel
import com.seltavel.codex.models.ProductSegmentListingEvent
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.RecommendedSearchSuggestModel

/**
 * What the product list screen shows. images holds the highlighted products shown as pictures
 * above the list. products holds the product rows and the rows placed among
 * them (search suggestion, related products).
 */
data class ProductListViewState(
    val products: List<Any>? = null,
    val images: List<ProductViewModel>? = null,
    val banners: List<ProductBannerViewModel>? = null,
    val category: ProductCategoryModel? = null,
    val backgroundColor: String? = null,
    val message: String? = null,
    val hasData: Boolean = true,
    val isRegionRequired: Boolean = false,
    val isCategoryRoute: Boolean = false,
    val hasFilters: Boolean = false,
    var eventModel: ProductListScreenEventModel? = null,
    val productCount: Int = 0,
    val recommendedSearch: RecommendedSearchSuggestModel? = null,
    val segmentData: ProductListSegmentDataModel? = null,
    val segmentEvent: ProductSegmentListingEvent? = null,
) {
    /** Counted by the server for the whole listing; paging stops there. */
    val totalCount: Int
        get() = productCount

    /**
     * The bar above the list (city search and filter button) is shown while something is listed,
     * and also with nothing listed when a city must be chosen or filters are applied, so the
     * choice can still be changed. Only an empty, unfiltered listing without a region drops it.
     */
    val hasHeader: Boolean
        get() = hasData || isRegionRequired || hasFilters
}
