/*
 * Turns product-list analytics requests (a list was viewed, filtered, or a product clicked) into
 * the matching segment event models. Each Request subtype is paired with one Result subtype, and
 * the private mapper picks the branch by subtype. execute wraps one request in an Observable and
 * runs the mapping on the computation scheduler, so callers get exactly one Result per request. No
 * state is kept between calls.
 */
package com.rallemex.rallemex.network.usecases.products.segment

import com.rallemex.rallemex.network.model.FilterTypes
import com.rallemex.rallemex.network.model.RootFilter
import com.seltavel.codex.models.ProductSegmentListingEvent
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.SegmentProductClicked
import com.seltavel.codex.models.SegmentProductV
import com.seltavel.codex.models.SegmentProductsFiltered
import com.seltavel.codex.models.SegmentProductsFilters
import com.seltavel.codex.models.SegmentProductsViewed
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

/**
 * Takes a Request and emits the Result built from it.
 */
class ProductsSegmentUseCase : UseCase<ProductsSegmentUseCase.Request, ProductsSegmentUseCase.Result>() {

    /**
     * Three request kinds; each maps only to its same-named Result.
     */
    sealed class Request {

        /**
         * When isSearchedByEnter is true, the given listId is ignored and "arama" is reported
         * instead.
         */
        data class Viewed(
            val listId: String?,
            val listType: String?,
            val category: String?,
            val products: List<ProductViewModel>?,
            val pagination: Int,
            val isSearchedByEnter: Boolean = false
        ) : Request()

        /**
         * filters must include at least one filter of type SORTING_FILTER, because the mapper
         * reads the first one's selectionText.
         */
        data class Filtered(
            val listId: String?,
            val listType: String?,
            val category: String?,
            val products: List<ProductViewModel>?,
            val pagination: Int,
            val filters: List<RootFilter>
        ) : Request()

        /**
         * listType and favWidgetPosition, when given, take priority over values from the listing
         * event and the product's view model.
         */
        data class Clicked(
            val product: ProductViewModel,
            val query: String?,
            val segmentListingEvent: ProductSegmentListingEvent?,
            val listType: String? = null,
            val favWidgetPosition: Int? = null
        ) : Request()
    }

    sealed class Result {

        data class OnViewed(
            val viewedData: SegmentProductsViewed
        ) : Result()

        data class OnFiltered(
            val filteredData: SegmentProductsFiltered
        ) : Result()

        data class OnClicked(
            val clickedData: SegmentProductClicked
        ) : Result()
    }

    /**
     * Pure mapping with no side effects. Null product lists become empty lists, missing positions
     * become 0, and product codes are lowercased in every branch.
     */
    private fun mapToSegmentModel(request: Request): Result {
        return when (request) {
            is Request.Viewed -> {
                // When isSearchedByEnter is false, a null listId stays null here; nothing
                // substitutes a default.
                val listId = if (request.isSearchedByEnter) "arama" else request.listId
                Result.OnViewed(
                    SegmentProductsViewed(
                        listId,
                        request.pagination,
                        request.category,
                        request.listType,
                        request.products?.map {
                            // The currency code below comes from the first product, and is null
                            // when the products list is empty.
                            SegmentProductV(
                                it.segmentListingEventViewModel?.category0,
                                it.segmentListingEventViewModel?.category1,
                                it.code.lowercase(),
                                it.segmentListingEventViewModel?.position ?: 0
                            )
                        } ?: emptyList(),
                        request.products?.firstOrNull()?.price?.currencyCode
                    )
                )
            }
            is Request.Filtered -> {
                // partition1 holds the non-sorting filters and partition2 the sorting ones. The
                // order inside each part follows the input list.
                val (partition1, partition2) = request.filters.partition { it.type != FilterTypes.SORTING_FILTER }
                // A filter is kept if its selectionText is non-empty, or if it is a selected
                // CheckBox. A CheckBox with text but not selected is still kept and reports
                // "false".
                val filters =
                    partition1.filter { it.selectionText.isNotEmpty() || (it is RootFilter.CheckBox && it.isSelected) }
                        .map { filter ->
                            when (filter) {
                                is RootFilter.CheckBox -> {
                                    SegmentProductsFilters(
                                        name = filter.title ?: "",
                                        values = listOf(filter.isSelected.toString())
                                    )
                                }
                                is RootFilter.Price -> {
                                    // A price range of 0 to 0 yields null, and filterNotNull drops
                                    // it below.
                                    if (filter.min == 0L && filter.max == 0L) {
                                        null
                                    } else {
                                        // A max of 0 is written as 999999. For example, min 100
                                        // with max 0 gives "100-999999", and min 0 with max 500
                                        // gives "0-500".
                                        SegmentProductsFilters(
                                            name = "price",
                                            values = listOf(
                                                "${filter.min}-${if (filter.max != 0L) filter.max else 999999}"
                                            )
                                        )
                                    }
                                }
                                is RootFilter.Category -> {
                                    // Only selected categories are reported. A null
                                    // possibleCategories gives an empty values list.
                                    SegmentProductsFilters(
                                        name = filter.title ?: "",
                                        values = filter.possibleCategories
                                            ?.filter { it.selected }
                                            ?.map { it.name ?: "" } ?: listOf()
                                    )
                                }
                                is RootFilter.Choose -> {
                                    SegmentProductsFilters(
                                        name = filter.title ?: "",
                                        values = filter.values.filter { it.selected }.map { it.name ?: "" }
                                    )
                                }
                            }
                        }

                Result.OnFiltered(

                    SegmentProductsFiltered(
                        PromotionSegmentUseCaseKt.ifEmptyGetNull(request.listId) ?: "arama",
                        PromotionSegmentUseCaseKt.ifEmptyGetNull(request.listType),
                        PromotionSegmentUseCaseKt.ifEmptyGetNull(request.category),
                        request.products?.map {
                            SegmentProductV(
                                it.segmentListingEventViewModel?.category0,
                                it.segmentListingEventViewModel?.category1,
                                it.code.lowercase(),
                                it.segmentListingEventViewModel?.position ?: 0
                            )
                        } ?: emptyList(),
                        request.pagination,
                        filters.filterNotNull(),
                        partition2.first().selectionText
                    )
                )
            }
            is Request.Clicked -> {
                val segmentListingEventVM = request.product.segmentListingEventViewModel
                val segmentListingEvent = request.segmentListingEvent

                // Precedence runs as follows: the explicit request listType, then the event's
                // listType if it is non-empty, then CUSTOM.desc.
                val listType =
                    request.listType ?: if (segmentListingEvent?.listType.isNullOrEmpty()) {
                        SegmentProductListType.CUSTOM.desc
                    } else {
                        segmentListingEvent?.listType
                    }
                // favWidgetPosition wins over the view model position. If both are null, 0 is used
                // below.
                val position = request.favWidgetPosition ?: segmentListingEventVM?.position

                Result.OnClicked(
                    SegmentProductClicked(
                        segmentListingEventVM?.category0,
                        segmentListingEventVM?.category1,
                        request.product.code.lowercase(),
                        position ?: 0,
                        request.query?.lowercase(),
                        listType ?: SegmentProductListType.CUSTOM.desc,
                        request.product.price.currencyCode
                    )
                )
            }
        }
    }

    /**
     * Emits one Result and completes. An exception thrown in the mapper arrives as onError instead
     * of being thrown to the caller.
     */
    override fun execute(request: Request): Observable<Result> {
        return Observable.just(request)
            .map { request ->
                mapToSegmentModel(request)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
    }
}
