/*
 * Loads the filter options for a product listing or search and splits them by type for the caller.
 * A Request is turned into a query map and sent to one of two filter endpoints, chosen by whether
 * a region is required. The reply goes through apiResult and is then mapped into a Result. Network
 * work is subscribed on the io scheduler, errors go to the ApiHandler, and results arrive on the
 * Android main thread with observableLoader applied.
 */
package com.rallemex.rallemex.network.usecases.filter

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.FilterResponse
import com.rallemex.rallemex.network.model.RootFilter
import com.rallemex.rallemex.network.usecases.products.ProductRequestBuilder
import com.rallemex.corev2.data.ApiResponse
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class FilterGetUseCase(private val csApi: CSApi, val apiHandler: ApiHandler) :
    UseCase<FilterGetUseCase.Request, FilterGetUseCase.Result>() {

    data class Request(
        val isSearchResult: Boolean,
        val path: String,
        val queryParams: String,
        val selectedFilters: List<RootFilter>,
        val isRegionRequired: Boolean,
        var categoryQueryParams: List<String>,
        var regionList: String?
    )

    /**
     * categoryFilter and priceFilter hold only the first filter of their type, or null if there is
     * none; chooseFilters keeps every Choose entry in response order.
     */
    data class Result(
        val filters: List<RootFilter>,
        val categoryFilter: RootFilter.Category?,
        val priceFilter: RootFilter.Price?,
        val chooseFilters: List<RootFilter.Choose>
    )

    private fun createRequestMap(request: Request): MutableMap<String, String> {
        return ProductRequestBuilder.build(
            isSearchMode = request.isSearchResult,
            lastPath = request.path,
            queryParams = request.queryParams,
            selectedFilter = request.selectedFilters,
            categoryQueryParams = request.categoryQueryParams
        ).toMutableMap()
    }

    private fun mapToResult(response: FilterResponse): Result {
        // A null list gives an empty Result with both single filters null rather than failing.
        val filters = response.list.orEmpty()
        return Result(
            filters = filters,
            categoryFilter = filters.filterIsInstance<RootFilter.Category>().firstOrNull(),
            priceFilter = filters.filterIsInstance<RootFilter.Price>().firstOrNull(),
            chooseFilters = filters.filterIsInstance<RootFilter.Choose>()
        )
    }

    private fun switchFilterRegion(request: Request, map: MutableMap<String, String>): Single<ApiResponse<FilterResponse>> =
        if (request.isRegionRequired) {
            // A null regionList is sent as an empty string, so the key is always present when a
            // region is required.
            map["regionList"] = request.regionList.orEmpty()
            csApi.filterWithRegion(map)
        } else {
            csApi.filterWithOutRegion(map)
        }


    /**
     * Building the map inside create defers it until subscription, so it also runs on the io
     * scheduler and each subscription gets a fresh map.
     */
    override fun execute(request: Request) = Observable.create<MutableMap<String, String>> { emitter ->
        emitter.onNext(createRequestMap(request))
        emitter.onComplete()
    }.flatMap { map ->
        switchFilterRegion(request, map).toObservable()
    }.map(apiResult())
        .map { response ->
            mapToResult(response)
        }
        .subscribeOn(Schedulers.io())
        .doOnError {
            // This runs before observeOn, so on the upstream thread, and the error still continues
            // downstream after handling.
            apiHandler.handleError(it)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .compose(observableLoader(apiHandler))
}
