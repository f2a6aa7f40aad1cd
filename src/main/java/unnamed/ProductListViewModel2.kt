/*
 * Drives a paged product listing and the widgets around it, holding the query in queryState and
 * publishing the screen through several LiveData streams. updateRoute must come first, because
 * every fetch reads the route, link and deep link it stores there. It then starts coupon states,
 * settings (which ends in fetchProducts) and branch coupons. Each page returned by fetchProducts
 * goes through onHandleProductResult, which merges it into the view state, adds to the running
 * product count and sends remarketing, realtime, segment and promotion events. City and filter
 * changes call clearProducts to empty the view state and reset queryState before fetching again.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.RealtimeMarketingModel
import com.rallemex.rallemex.network.model.RootFilter
import com.rallemex.rallemex.network.model.SwitchPopup
import com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase
import com.rallemex.rallemex.network.usecases.coupon.BranchCouponsGetUseCase
import com.rallemex.rallemex.network.usecases.products.ProductGetUseCase
import com.rallemex.rallemex.network.usecases.products.ProductRealtimeMarketingGetUseCase
import com.rallemex.rallemex.network.usecases.products.segment.ProductsSegmentUseCase
import com.rallemex.rallemex.network.usecases.products.segment.PromotionSegmentUseCase
import com.rallemex.rallemex.productlist.model.ProductListScreenEventModel
import com.rallemex.rallemex.ui.products.list.ProductListFragment
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.CityModel
import com.seltavel.codex.models.CouponsBranchModel
import com.seltavel.codex.models.ListType
import com.seltavel.codex.models.ProductCategoryModel
import com.seltavel.codex.models.ProductListCategoryViewModel
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.RecommendedSearchSuggestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

class ProductListViewModel2(
    val analytic: AnalyticsHub,
    val appBehaviour: AppBehaviour,
    val couponsCollectManagement: CouponsCollectManagement,
    val productRealtimeMarketingGetUseCase: ProductRealtimeMarketingGetUseCase,
    val branchCouponsGetUseCase: BranchCouponsGetUseCase,
    val productGetUseCase: ProductGetUseCase,
    val queueExecutor: QueueExecutor,
    val generalSettingsUseCase: GeneralSettingsUseCase,
    val spHelper: CountryAndLanguagePreferences,
    val productsSegmentUseCase: ProductsSegmentUseCase,
    val promotionSegmentUseCase: PromotionSegmentUseCase
) : CSViewModel() {

    /**
     * Shared query for every fetch. Route, query string and segment data replace it through copy,
     * while page, filters, city, keyword and productCount are changed in place. Callers outside
     * can read it but not assign it.
     */
    var queryState: ProductListState = ProductListState()
        private set

    /**
     * Kept equal to queryState.searchKeyword by setSearchKeyword and read back through
     * getSearchKeyword.
     */
    private var searchKeyword = ""
    /**
     * Starts with an empty state rather than null, so the non-null reads in onHandleProductResult
     * and insertSimilarModel have a value before the first page arrives.
     */
    private val viewStateData = MutableLiveData(ProductListViewState())
    val viewStateLive: LiveData<ProductListViewState> = viewStateData.toLiveData()

    private val resultCountData = MutableLiveData<String>()
    val resultCountLive: LiveData<String> = resultCountData.toLiveData()

    private val realtimeMarketingData = MutableLiveData<RealtimeMarketingModel>()
    /**
     * Exposed through toSingleEvent, unlike the other streams, which use toLiveData.
     */
    val realtimeMarketingLive: LiveData<RealtimeMarketingModel> = realtimeMarketingData.toSingleEvent()

    private val branchCouponsData = MutableLiveData<CouponsBranchModel>()
    val branchCouponsLive: LiveData<CouponsBranchModel> = branchCouponsData.toLiveData()

    private val couponsCollectData = MutableLiveData<CouponsCollectManagement.CouponState>()
    val couponsCollectLive: LiveData<CouponsCollectManagement.CouponState> = couponsCollectData.toLiveData()

    private val switchPopupData = MutableLiveData<SwitchPopup>()
    val switchPopupLive: LiveData<SwitchPopup> = switchPopupData.toLiveData()

    // configured timeout is in seconds
    private val adsTimeout by lazy { (AppHolder.getComponent().getConfig().getInt("ads_timeout") * 1000).toLong() }

    fun getSearchKeyword() = searchKeyword

    fun getSourceTypeName() = queryState.sourceType.name

    /**
     * Rewrites each subcategory's imagePath in place, depending on shapeTypeNewVersion. For shape
     * 1, a null or empty path becomes "" and a non-empty one is kept. For any other shape, a
     * non-empty path becomes null and a null or empty one is left as it was. For example, shape 2
     * with "a.png" gives null.
     */
    fun filterEmptyCategories(model: ProductCategoryModel?): ProductCategoryModel? {
        for (category in model?.subCategoryList.orEmpty()) {
            category.imagePath = when {
                // The loop runs only over a non-null model's list, so model is never null where it
                // is forced here.
                category.imagePath.isNullOrEmpty() && model!!.shapeTypeNewVersion == 1 -> ""
                !category.imagePath.isNullOrEmpty() ->
                    if (model!!.shapeTypeNewVersion != 1) null else category.imagePath
                else -> category.imagePath
            }
        }

        // Null is returned when the model is null or has no subcategories, so the
        // `currentState.category ?:` in onHandleProductResult can take the category from a later
        // page.
        return if (model?.subCategoryList.isNullOrEmpty()) null else model
    }

    fun updateRoute(
        routerType: String,
        link: String,
        queryLink: String,
        deepLink: String,
        city: CityModel?,
        isNewRoute: Boolean
    ) {
        queryState = queryState.copy(
            queryLink = queryLink,
            routerType = DeepLinkDestination.getItem(routerType),
            link = link,
            deepLink = deepLink,
            city = city,
            isNewRoute = isNewRoute
        )

        // A selection is tracked with the link as its label only for non-category routes, and an
        // empty link sends nothing.
        if (!queryState.isCategoryRoute)
            trackCategorySelection(queryState.link)

        // fetchSettings ends in fetchProducts, so products are requested only after
        // categoryQueryParams have been checked.
        fetchCoupons()
        fetchSettings()
        fetchBranchCoupons()
    }

    /**
     * Another page is requested only while the accumulated non-ad count is below totalCount. With
     * 40 loaded of 100, page 3 is fetched. A null state or a totalCount of 0 fetches nothing.
     */
    fun onPageChanged(page: Int) {
        if (queryState.productCount < (viewStateData.value?.totalCount ?: 0)) {
            queryState.page = page
            fetchProducts()
        }
    }

    fun collectCampaignCoupons(campaignId: String, newProductListFragment: ProductListFragment) {
        couponsCollectManagement.collect(campaignId, newProductListFragment, queueExecutor)
    }

    /**
     * Merges one page into the current view state. Products and banners are appended to what is
     * already shown, while the suggestion, images and category come from the first page that had them.
     */
    fun onHandleProductResult(result: ProductListCategoryViewModel) {
        val currentState = viewStateLive.value ?: ProductListViewState()

        // Products and banners from each page are appended, so page 2 follows page 1 in the same
        // list.
        val products = currentState.products.orEmpty().plus(result.products.orEmpty())
        val banner = currentState.banners.orEmpty().plus(result.banners.orEmpty())
        // The first non-null value is kept. If page 1 had no suggestion and page 2 has one, page
        // 2's suggestion is kept from then on.
        val suggestion = currentState.recommendedSearch ?: result.recommendedSearchSuggestModel
        val images = currentState.images ?: result.highlightedProducts
        val subCategoryModel = currentState.category ?: filterEmptyCategories(result.subCategoryModel)
        // This local isRegionRequired is true when the merged list has any product or banner, and
        // it feeds hasData. The state's isRegionRequired field comes from the result instead.
        val isRegionRequired = products.isNotEmpty() || banner.isNotEmpty()

        var eventModel: ProductListScreenEventModel? = null

        // Only the first page stores segment data, builds the screen event, publishes the result
        // count and asks for the switch popup. Later pages send a null eventModel.
        if (queryState.page == 1) {
            queryState = queryState.copy(segmentData = result.segmentData)

            val category = result.segmentData?.category
            eventModel = ProductListScreenEventModel(
                category, result.segmentData?.listType, result.segmentData?.isDailyOpportunityPage
                    ?: false, queryState.searchKeyword
            )

            resultCountData.setThreadingValue(result.productCount.toString())

            // The switch counts as visible for any status other than 0, and the status also
            // selects which popup item is checked.
            fetchSwitchPopup(result.homepageSwitchStatus != 0, result.homepageSwitchStatus)
        }

        // Background colour, message, counts and segment fields are overwritten by the latest
        // page, unlike the merged lists above.
        viewStateData.setThreadingValue(
            viewStateLive.value!!.copy(
                products = products,
                images = images,
                banners = banner,
                category = subCategoryModel,
                backgroundColor = result.backgroundColor,
                message = result.message,
                hasData = isRegionRequired,
                isRegionRequired = result.isRegionRequired,
                isCategoryRoute = queryState.isCategoryRoute,
                hasFilters = queryState.hasFilters,
                eventModel = eventModel,
                productCount = result.productCount,
                recommendedSearch = suggestion,
                segmentData = result.segmentData,
                segmentEvent = result.segmentListingEventViewModel
            )
        )

        // Only non-ad products are counted, so onPageChanged compares real listing items with
        // totalCount. Two pages of 20 products plus 2 ads each give 40.
        queryState.productCount += result.productCountWithoutAds

        // These three run in order in one coroutine, and the remarketing step does its work on
        // Dispatchers.Default.
        viewModelScope.launch {
            sendRemarketingData(result.products)
            fetchRealtimeMarketing(result.products ?: listOf())
            trackCategory(result)
        }
        // Runs after the merged view state is set, so the suggestion's sequence is measured
        // against the combined list.
        insertSearchSuggest(result.recommendedSearchSuggestModel)


        // The list id and type are read back from the view state rather than from result.
        val listId = viewStateLive.value?.segmentEvent?.listId
        val listType = viewStateLive.value?.segmentEvent?.listType
        // let is called without a safe call, so the block runs even when category is null, and the
        // requests accept a null category.
        queryState.segmentData?.category.let { category ->

            if (queryState.hasFilters)
                // A filtered listing sends a Filtered event carrying the active filters; otherwise
                // a Viewed event with the same list, category, products and page is sent.
                executeSegment(
                    ProductsSegmentUseCase.Request.Filtered(
                        listId = listId,
                        listType = listType,
                        category = category,
                        products = result.products,
                        pagination = queryState.page,
                        filters = queryState.filters
                    )
                )
            else
                executeSegment(
                    ProductsSegmentUseCase.Request.Viewed(
                        listId = listId,
                        listType = listType,
                        category = category,
                        products = result.products,
                        pagination = queryState.page
                    )
                )

            // A promotion view is sent only when the page has banners, with queryLink used as the
            // category.
            result.banners?.let {
                executePromotion(
                    PromotionSegmentUseCase.Request.Viewed.Category(
                        category = queryState.queryLink,
                        banners = it
                    )
                )
            }
        }
    }

    /**
     * Looks the code up only among ProductViewModel entries, skipping suggestions and related
     * sections in the same list. An unknown code sends nothing.
     */
    fun onProductClicked(productCode: String, index: String?, sourceType: String?) {

        val products = viewStateData.value?.products?.filterIsInstance<ProductViewModel>()
        val productModel: ProductViewModel? = products?.firstOrNull { it.code == productCode }

        // The index is sent as the query only for keyword sources; every other source sends null.
        val positionValue =
            if (sourceType == ListType.Keyword.name)
                index
            else
                null

        productModel?.let {
            executeSegment(
                ProductsSegmentUseCase.Request.Clicked(
                    product = productModel,
                    query = positionValue,
                    segmentListingEvent = viewStateData.value?.segmentEvent
                )
            )
        }
    }

    /**
     * The city is stored before clearing, and the fetch then starts from the cleared state.
     */
    fun onCityChanged(city: CityModel?) {
        setCity(city)
        clearProducts()
        fetchProducts()
    }

    /**
     * LiveData's value is assigned directly here, so this must be called on the main thread.
     */
    fun clearProducts() {
        viewStateData.value = ProductListViewState()
        queryState.reset()
    }

    /**
     * The popup is shown only when settings allow it and the switch is visible. Items are marked
     * checked by id, so status 2 checks the item with id 2 and unchecks the rest.
     */
    fun fetchSwitchPopup(isB2BSwitchVisible: Boolean, b2bSwitchStatus: Int) {
        attach(appBehaviour.getGeneralSettings()
            .subscribeOn(Schedulers.io())
            .map {
                it.homepageSwitchPopup
            }
            .map { popup ->
                val shouldShow = popup.isShow && isB2BSwitchVisible
                val items = popup.homepageSwitchPopupItems.map {
                    it.copy(checked = it.id == b2bSwitchStatus)
                }
                popup.copy(isShow = shouldShow, homepageSwitchPopupItems = items)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                switchPopupData.setThreadingValue(it)
            }
        )
    }

    fun trackFilter(filteredNames: String) {
        if (filteredNames.isNotEmpty())
            analytic.trackEventWithLabel("Filtreleme", filteredNames)
    }

    fun trackCategorySelection(categorySelection: String) {
        if (categorySelection.isNotEmpty())
            analytic.trackEventWithLabel("Kategori Seçimi", categorySelection)
    }

    /**
     * The first banner's name, if any, labels the list, and each product is reduced to a bundle of
     * its code and name.
     */
    fun trackCategory(category: ProductListCategoryViewModel) {
        analytic.sendItems(
            category.banners?.getOrNull(0)?.name,
            AnalyticsBundleHelper.buildItemBundles(
                category.products,
                { it.code },
                { it.name },
            )
        )
    }

    /**
     * The flag is cleared before tracking, so a product that is bound again sends its ad entry
     * only once.
     */
    fun trackAdView(advertItemModel: ProductViewModel) {
        if (advertItemModel.adsModel != null && advertItemModel.isAdvertEventActive) {
            advertItemModel.isAdvertEventActive = false
            analytic.trackEntries(
                advertItemModel.variantCode.orEmpty(),
                queryState.sourceType,
                listOf(advertItemModel.adsModel!!.toEntryModel()),
                advertItemModel.adsModel!!.detailIds.orEmpty()
            )
        }
    }

    /**
     * Each result type goes to its own analytics call, and any other result is ignored.
     */
    fun executeSegment(request: ProductsSegmentUseCase.Request) {
        attach(
            productsSegmentUseCase.execute(request) {
                when (it) {
                    is ProductsSegmentUseCase.Result.OnViewed -> {
                        analytic.trackProductsViewed(it.viewedData)
                    }
                    is ProductsSegmentUseCase.Result.OnFiltered -> {
                        analytic.trackProductsFiltered(it.filteredData)
                    }
                    is ProductsSegmentUseCase.Result.OnClicked -> {
                        analytic.trackProductClicked(it.clickedData)
                    }
                    else -> {
                        // NO OP
                    }
                }
            }
        )
    }

    /**
     * Promotion results follow the same pattern: viewed and clicked results are tracked, and the
     * rest are ignored.
     */
    fun executePromotion(request: PromotionSegmentUseCase.Request) {
        attach(
            promotionSegmentUseCase.execute(request) {
                when (it) {
                    is PromotionSegmentUseCase.Result.OnViewed -> {
                        analytic.trackPromotionsViewed(it.viewedData)
                    }
                    is PromotionSegmentUseCase.Result.OnClicked -> {
                        analytic.trackPromotionClicked(it.clickedData)
                    }
                    else -> {
                        // NO OP
                    }
                }
            }
        )
    }

    /**
     * The flag is set only for a non-empty list, so an empty list leaves it as clearProducts left
     * it. Products are fetched before the filter names are built.
     */
    fun setFilterModels(filterModels: List<RootFilter>) {
        clearProducts()
        queryState.filters = filterModels
        if (filterModels.isNotEmpty())
            queryState.hasFilterModels = true
        fetchProducts()
        // Label building for tracking runs in a coroutine so it does not hold up the fetch.
        viewModelScope.launch {
            trackFilter(getFilteredNames(filterModels))
        }
    }

    /**
     * The query of the listing, as the filter screen rewrote it; applied by the next fetch.
     */
    fun setQueryString(queryString: String) {
        queryState = queryState.copy(queryLink = queryString)
    }

    /**
     * Both copies are set, the one in queryState for events and the field for getSearchKeyword.
     */
    fun setSearchKeyword(keyword: String) {
        queryState.searchKeyword = keyword
        searchKeyword = keyword
    }

    fun setCity(city: CityModel?) {
        queryState.city = city
    }

    /**
     * Each coupon state is pushed as it arrives, and errors are swallowed by the empty handler.
     */
    fun fetchCoupons() {
        attach(couponsCollectManagement.getStates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                couponsCollectData.setThreadingValue(it)
            }
            .subscribe(
                { },
                { }
            )
        )
    }

    /**
     * Inserts a section right after the given position. With 10 items and position 3, it goes to
     * index 4. Position 10 or more inserts nothing.
     */
    fun insertSimilarModel(similarModel: RelatedProductsSection) {
        val products = (viewStateLive.value?.products.orEmpty()).toMutableList()
        if (products.size > similarModel.position) {
            // Skips the insertion when a related section already follows that row, so repeated
            // clicks do not stack sections.
            if (similarModel.position + 1 < products.size && products[similarModel.position + 1] is RelatedProductsSection) return
            products.add(similarModel.position + 1, similarModel)
            viewStateData.setThreadingValue(
                viewStateData.value!!.copy(products = products)
            )
        }
    }

    /**
     * Products loaded for a clicked row are placed right after that row, as a related-products
     * section.
     */
    fun appendProducts(result: ProductsResult) {
        insertSimilarModel(RelatedProductsSection(result.position, result.products.orEmpty()))
    }

    /**
     * Clamps the suggestion's own sequence to the list size, so a sequence of 25 on 20 items
     * becomes 20 and the suggestion is appended. On category routes, or without a suggestion, the
     * list is kept unchanged.
     */
    fun insertSearchSuggest(suggestion: RecommendedSearchSuggestModel?) {
        val currentList = (viewStateLive.value?.products.orEmpty()).toMutableList()
        if (queryState.isSuggestionDisabled) return

        val list = if (suggestion != null && !queryState.isCategoryRoute) {
            if (suggestion.sequence >= currentList.size)
                suggestion.sequence = currentList.size

            currentList.add(suggestion.sequence, suggestion)
            currentList.toList()
        } else
            viewStateLive.value?.products.orEmpty()

        // The value is assigned directly here, so this call also needs the main thread.
        viewStateData.value =
            viewStateData.value?.copy(
                products = list
            )

        // hasSuggestion is set on every call past the disabled check, whether or not a suggestion
        // was inserted.
        queryState.hasSuggestion = true
    }

    /**
     * When the cached settings lack categoryQueryParams, the use case result is written into the
     * cached settings object before fetching. Otherwise products are fetched at once.
     */
    fun fetchSettings() {
        val settings = spHelper.getGeneralSettings()?.settings
        if (settings?.categoryQueryParams.isNullOrEmpty()) {
            attach(generalSettingsUseCase.execute(Unit) {
                settings?.categoryQueryParams = it.settings.categoryQueryParams
                fetchProducts()
            })
        } else
            fetchProducts()
    }

    /**
     * Nothing happens without a branch id. Otherwise the request is queued on queueExecutor from a
     * coroutine.
     */
    fun fetchBranchCoupons() {
        queryState.branchId?.let {
            val request = BranchCouponsGetUseCase.Request(it, queryState.deepLink)
            viewModelScope.launch {
                queueExecutor.enqueue {
                    attach(branchCouponsGetUseCase.execute(request) {
                        branchCouponsData.setThreadingValue(it)
                    })
                }
            }
        }
    }

    /**
     * The request is built from queryState at call time, so page, filters and query link must be
     * set before calling. Each result goes to onHandleProductResult.
     */
    fun fetchProducts() {
        val isSearchResult = queryState.routerType == DeepLinkDestination.SEARCH_RESULT

        attach(
            productGetUseCase.execute(
                ProductGetUseCase.Request(
                    isSearchResult = isSearchResult,
                    queryParams = queryState.queryLink,
                    lastPath = queryState.link,
                    selectedFilter = queryState.filters,
                    pageCount = queryState.page,
                    favorites = FavoritesHolder.getInstance().favoriteCodes,
                    advertTimeOutMillis = adsTimeout,
                    categoryQueryParams = spHelper.getGeneralSettings()?.settings?.categoryQueryParams
                        ?: emptyList()
                )
            ) {
                onHandleProductResult(it)
            }
        )
    }

    /**
     * Realtime data is requested only on page 1 when enabled. In every other case an empty model
     * with false is posted.
     */
    fun fetchRealtimeMarketing(products: List<ProductViewModel>) {
        if (queryState.isRealtimeEnabled && queryState.page == 1) {

            attach(
                productRealtimeMarketingGetUseCase.execute(
                    ProductRealtimeMarketingGetUseCase.Request(queryState.queryLink, products)
                ) { result ->
                    realtimeMarketingData.setThreadingValue(result)
                }
            )
        } else
            realtimeMarketingData.setThreadingValue(RealtimeMarketingModel(null, false))
    }

    /**
     * Joins selected labels with ", ". Unchecked checkboxes add null, which is dropped, and a
     * price adds "min - max currency". Selected Red and Blue plus price 10 to 50 TRY give "Red,
     * Blue, 10 - 50 TRY".
     */
    private suspend fun getFilteredNames(filters: List<RootFilter>): String = withContext(Dispatchers.Default) {

        val temp = mutableListOf<String?>()

        for (filter in filters) {
            when (filter) {
                is RootFilter.Category -> {
                    temp.addAll(
                        filter.getSumList().filter {
                            it.selected
                        }.map {
                            it.name.orEmpty()
                        }
                    )
                }
                is RootFilter.CheckBox -> {
                    temp.add(if (filter.isSelected) filter.title.orEmpty() else null)
                }
                is RootFilter.Choose -> {
                    temp.addAll(
                        filter.values.filter {
                            it.selected
                        }.map {
                            it.name.orEmpty()
                        }
                    )
                }
                is RootFilter.Price -> {
                    temp.add("${filter.min} - ${filter.max} ${filter.currency}")
                }
            }
        }

        temp.filterNotNull().joinToString { it }
    }

    /**
     * Uses at most the first 3 products. Each id is wrapped in quotes, so ABC becomes "ABC", and
     * each price's currentValue is paired with its id.
     */
    private suspend fun sendRemarketingData(productDetail: List<ProductViewModel>?) =
        withContext(Dispatchers.Default) {
            if (!productDetail.isNullOrEmpty()) {
                val minLimit = min(3, productDetail.size)
                val productIdList = Array(minLimit) {
                    ""
                }
                val newPriceList = Array(minLimit) {
                    ""
                }
                val oldPriceList = DoubleArray(minLimit)
                for (i in 0 until minLimit) {
                    productIdList[i] = String.format("\"%s\"", productDetail[i].code)
                    newPriceList[i] = productDetail[i].code
                    // A null price among these products ends the work without sending anything.
                    oldPriceList[i] = (productDetail[i].price ?: return@withContext).currentValue
                }
                analytic.sendPrices(productIdList, oldPriceList)
            }
        }
}
