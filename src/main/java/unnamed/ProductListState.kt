package unnamed

import com.rallemex.rallemex.network.model.RootFilter
import com.seltavel.ani.Ani
import com.seltavel.codex.models.CityModel
import com.seltavel.codex.models.ProductListSegmentDataModel
import com.seltavel.util.parseQueryParams

/**
 * The query of a product list: its route (queryLink, link, router type), the city, the selected
 * filters and the paging counters. The route fields are replaced with copy; paging and filters
 * change in place and [reset] restarts them.
 */
data class ProductListState(
    val queryLink: String = "",
    val routerType: DeepLinkDestination = DeepLinkDestination.NOT_FOUND,
    val link: String = "",
    val deepLink: String = "",
    var city: CityModel? = null,
    val isNewRoute: Boolean = false,
    val segmentData: ProductListSegmentDataModel? = null,
    var searchKeyword: String = "",
    var page: Int = 1,
    var productCount: Int = 0,
    var filters: List<RootFilter> = emptyList(),
    var hasFilterModels: Boolean = false,
    var hasSuggestion: Boolean = false,
    val isRealtimeEnabled: Boolean = true,
) {
    /** A search result is listed by keyword; every other route is a category listing. */
    val isCategoryRoute: Boolean
        get() = routerType != DeepLinkDestination.SEARCH_RESULT

    /** How the listed products were reached, for the ads entries: a list or a search. */
    val sourceType: Ani.SourceType
        get() = if (isCategoryRoute) Ani.SourceType.List else Ani.SourceType.Search

    val hasFilters: Boolean
        get() = hasFilterModels

    /** The search suggestion is placed once per listing; [reset] allows it again. */
    val isSuggestionDisabled: Boolean
        get() = hasSuggestion

    /** The branch (store) whose coupons are shown, from the storeId parameter of the query. */
    val branchId: Int?
        get() = parseQueryParams(queryLink)["storeId"]?.toIntOrNull()

    /**
     * Back to the first page with nothing counted; filters and route stay.
     */
    fun reset() {
        page = 1
        productCount = 0
        hasSuggestion = false
    }
}
