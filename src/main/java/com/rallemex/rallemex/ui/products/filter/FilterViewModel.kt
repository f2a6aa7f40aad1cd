/*
 * Holds the state of a product filter screen and sends two requests together: one for the filter
 * list and one for the first page of products. Both are built from the same route, path, query
 * string and filter selection. Results are posted to LiveData, and the latest filter result is the
 * default selection for the next apply. Until the coroutine in init replaces the state, requests
 * use the defaults: the NOT_FOUND route and an empty path and query. The functions at the end
 * expose the same data under other names.
 */
package com.rallemex.rallemex.ui.products.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallemex.rallemex.network.model.RootFilter
import com.rallemex.rallemex.network.usecases.filter.FilterGetUseCase
import com.rallemex.rallemex.network.usecases.products.ProductGetUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.util.parseQueryParams
import com.seltavel.codex.models.ProductListCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DeepLinkDestination
import unnamed.FavoritesHolder
import unnamed.LocationPrefs
import unnamed.PreferenceHelper

class FilterViewModel(
    private val filterGetUseCase: FilterGetUseCase,
    private val productGetUseCase: ProductGetUseCase,
    private val spHelper: PreferenceHelper,
) : CSViewModel() {

    /**
     * queryParams and isRegionRequired are var, so they can change in place. copy carries
     * isRegionRequired over into each new state.
     */
    data class FilterViewModelState(
        val routerType: DeepLinkDestination = DeepLinkDestination.NOT_FOUND,
        var queryParams: String = "",
        val path: String = "",
        var isRegionRequired: Boolean = false
    ) {
        fun isSearchResult() = routerType == DeepLinkDestination.SEARCH_RESULT
    }

    private var filterState = FilterViewModelState()

    /**
     * Single source for both derived streams below. Its current value is also read back by
     * currentFilters.
     */
    val filterResult = MutableLiveData<FilterGetUseCase.Result>()
    val filterResults: LiveData<FilterGetUseCase.Result> = filterResult.toLiveData()
    val filterEvents: LiveData<FilterGetUseCase.Result> = filterResult.toSingleEvent()

    private val productListResult = MutableLiveData<ProductListCategoryViewModel>()
    val productListEvent: LiveData<ProductListCategoryViewModel> = productListResult.toSingleEvent()

    private val linkResult = MutableLiveData<String>()
    val linkEvent: LiveData<String> = linkResult.toSingleEvent()

    /**
     * Read once, on first use. If the settings or their field are null it falls back to an empty
     * list, and later settings changes are not seen.
     */
    val storeIds: List<String> by lazy {
        spHelper.getGeneralSettings()?.settings?.categoryQueryParams ?: listOf()
    }

    val queryParams: String
        get() = filterState.queryParams

    val apiHandler: ApiHandler
        get() = filterGetUseCase.apiHandler

    fun init(routerType: String, queryParams: String, lastSegment: String) {
        // filterState is replaced only after the query string has been parsed on the IO
        // dispatcher. Requests built before then still use the previous state.
        viewModelScope.launch {
            // Keeps the current region requirement, replaces the rest
            val newSegment =
                filterState.copy(
                    routerType = DeepLinkDestination.getItem(routerType),
                    queryParams = clearQueryParamsWithOutStoreId(queryParams),
                    path = lastSegment
                )
            filterState = newSegment
        }
    }

    fun setLink(link: String) {
        linkResult.setThreadingValue(link)
    }

    /**
     * With no argument, the selection is the filters from the last filter result. That is an empty
     * list if no result has arrived yet.
     */
    fun applyFilters(selectedFilters: List<RootFilter> = currentFilters()) {
        loadFilters(selectedFilters)
        loadProducts(selectedFilters)
    }

    fun clear() {
        // Sends an empty selection, so both the filter request and the product request go out with
        // no filters chosen.
        viewModelScope.launch {
            applyFilters(listOf())
        }
    }

    /**
     * Drops every parameter except storeId. If the parsed params hold 7 under storeId, the result
     * is "storeId=7"; without storeId it is an empty string.
     */
    private suspend fun clearQueryParamsWithOutStoreId(queryParams: String): String {
        return withContext(Dispatchers.IO) {
            parseQueryParams(queryParams)["storeId"]?.let {
                "storeId=$it"
            } ?: ""
        }
    }

    fun currentFilters(): List<RootFilter> {
        return filterResult.value?.filters.orEmpty()
    }

    private fun loadFilters(
        selectedFilters: List<RootFilter> = currentFilters(),
        queryParams: String = filterState.queryParams
    ) {
        // Route, path and region flag come from the state, but the query string and selection come
        // from the arguments. This lets fetchFilters use a different query than the product list.
        val filterRequest = FilterGetUseCase.Request(
            filterState.isSearchResult(),
            filterState.path, queryParams, selectedFilters, filterState.isRegionRequired,
            storeIds, LocationPrefs.getMaskedLatLng()
        )

        attach(filterGetUseCase.execute(filterRequest) {
            filterResult.postValue(it)
        })
    }

    private fun loadProducts(selectedFilters: List<RootFilter>) {
        // pageCount is fixed at 1, so each apply loads the product list from its first page.
        val request = ProductGetUseCase.Request(
            isSearchResult = filterState.isSearchResult(),
            lastPath = filterState.path,
            queryParams = filterState.queryParams,
            selectedFilter = selectedFilters,
            pageCount = 1,
            favorites = FavoritesHolder.getInstance().getTargetImageSize(),
            advertTimeOutMillis = 0L,
            isShowLoading = false,
            categoryQueryParams = storeIds
        )

        attach(productGetUseCase.execute(request) {
            productListResult.setThreadingValue(it)
        })
    }

    fun setRegionRequired(isRegionRequired: Boolean) {
        // Changes the current state object in place. The next request built afterwards picks up
        // the new flag.
        filterState.isRegionRequired = isRegionRequired
    }

    /*
     * The names the filter screens read the same state under.
     */

    fun filterResult(): LiveData<FilterGetUseCase.Result> = filterResults

    fun result(): LiveData<FilterGetUseCase.Result> = filterResults

    fun productList(): LiveData<ProductListCategoryViewModel> = productListEvent

    fun apiResult(): ApiHandler = apiHandler

    fun errors(): ApiHandler = apiHandler

    /**
     * Filters for the screen's own query string; without one, the query of the product list.
     */
    fun fetchFilters(queryString: String) {
        loadFilters(queryParams = queryString.ifEmpty { filterState.queryParams })
    }

    /**
     * Sends the current filters again after a sheet changed them in place.
     */
    fun refresh() = applyFilters()

    /**
     * Every applied filter is dropped.
     */
    fun clearFilters() = clear()

    fun applyProductLink(link: String) = setLink(link)
}
