/*
 * Drives the home screen by fetching the home layout, product widgets, search suggestions, gift
 * finder data and the active order through use cases, then publishing the results to the UI as
 * LiveData. Widget lists are held in BehaviorRelays, and a combineLatest in init merges them with
 * the latest home layout into one ordered list of adapter items, so reloading any one widget
 * rebuilds the whole list. No items are produced until loadHome delivers a first layout, because
 * homeSubject has no default value. The same layout is combined with general settings to build the
 * switch popup state. Every subscription is attached, so it ends together with the view model.
 */
package unnamed

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections

import com.rallemex.rallemex.home.model.SectionType
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.SwitchPopup
import com.rallemex.rallemex.network.usecases.home.GiftFinderUseCase
import com.rallemex.rallemex.network.usecases.home.HomeSearchKeywordUseCase
import com.rallemex.rallemex.network.usecases.home.HomeUseCase
import com.rallemex.rallemex.network.usecases.order.ActiveOrderUseCase
import com.rallemex.rallemex.network.usecases.order.OrderGuestUseCase
import com.rallemex.rallemex.network.usecases.products.segment.ProductsSegmentUseCase
import com.rallemex.rallemex.network.usecases.products.segment.PromotionSegmentUseCase
import com.rallemex.rallemex.network.usecases.products.segment.SegmentPromotionCategoryType
import com.rallemex.rallemex.network.usecases.widget.LastVisitUseCase
import com.rallemex.rallemex.network.usecases.widget.SimilarLastVisitUseCase
import com.rallemex.rallemex.network.usecases.widget.Types
import com.rallemex.rallemex.order.OrderDetailFragment
import com.rallemex.corev2.extension.getOrNull
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toOptional
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CityModel
import com.seltavel.codex.models.GiftFinderAdapterModel
import com.seltavel.codex.models.HomeAdapterModel
import com.seltavel.codex.models.HomeViewModel
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.SearchSuggestItem
import com.seltavel.codex.models.order.ActiveOrder

import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Optional
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * giftFinderUseCase is not kept as a property, because it is only used once, inside init, to build
 * the gift finder stream.
 */
class HomeScreenViewModel(
    giftFinderUseCase: GiftFinderUseCase,
    private val appBehaviour: AppBehaviour,
    private val homeUseCase: HomeUseCase,
    private val activeOrderUseCase: ActiveOrderUseCase,
    private val orderGuestUseCase: OrderGuestUseCase,
    private val homeSearchKeywordUseCase: HomeSearchKeywordUseCase,
    private val lastVisitUseCase: LastVisitUseCase,
    private val similarLastVisitUseCase: SimilarLastVisitUseCase,
    private val localRepo: PreferenceStore,
    private val productsSegmentUseCase: ProductsSegmentUseCase,
    private val promotionSegmentUseCase: PromotionSegmentUseCase,
    private val analytics: AnalyticsHub,
) : CSViewModel() {
    // CSViewModel.attach(d) in receiver form: the subscription is disposed in onCleared.
    @JvmName("attachSelf")
    private fun io.reactivex.disposables.Disposable.attach(): io.reactivex.disposables.Disposable = attach(this)

    /**
     * The widget relays start with empty lists, so combineLatest can emit before any widget has
     * loaded and the matching sections are simply skipped until their data arrives.
     */
    private val similarProducts: BehaviorRelay<List<ProductViewModel>> =
        BehaviorRelay.createDefault(emptyList())
    private val lastVisitedProducts: BehaviorRelay<List<ProductViewModel>> =
        BehaviorRelay.createDefault(emptyList())
    private val favoriteProducts: BehaviorRelay<List<ProductViewModel>> =
        BehaviorRelay.createDefault(emptyList())
    private val favoriteSimilarProducts: BehaviorRelay<List<ProductViewModel>> =
        BehaviorRelay.createDefault(emptyList())
    private val searchSuggestions: BehaviorRelay<List<SearchSuggestItem>> =
        BehaviorRelay.createDefault(emptyList())
    /**
     * Unlike the widget relays, this one starts without a value, so the combined item stream stays
     * silent until the first home layout is accepted.
     */
    private val homeSubject: BehaviorRelay<HomeViewModel> = BehaviorRelay.create()
    /**
     * Parses section countdown times written as day-month-year, 24-hour time and a numeric zone
     * offset, using the device's default locale and time zone.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss Z", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    private val homeItemsSubject = MutableLiveData<List<HomeAdapterModel>>()
    /**
     * The UI observes these read-only wrappers, while the mutable subjects stay private and are
     * written only from this class.
     */
    val homeItems: LiveData<List<HomeAdapterModel>> = homeItemsSubject.toSingleEvent()

    private val activeOrderSubject = MutableLiveData<Optional<ActiveOrder>>()
    val activeOrderData = activeOrderSubject.toSingleEvent()

    private val navigationSubject = MutableLiveData<NavDirections>()
    val navigationEvents: LiveData<NavDirections> = navigationSubject.toSingleEvent()
    private val giftFinderSubject = MutableLiveData<Optional<GiftFinderAdapterModel>>()
    val giftFinderData = giftFinderSubject.toSingleEvent()
    private val switchPopupSubject = MutableLiveData<SwitchPopup>()
    val switchPopupData = switchPopupSubject.toLiveData()
    /**
     * The flag is read inside the popup combineLatest, so changing it has no effect until home or
     * settings emit again.
     */
    private var switchPopupSuppressed = false

    init {
        // Calling loadHome before the subscription below is set up does not lose the result,
        // because homeSubject is a BehaviorRelay and replays its latest value to the new
        // subscriber.
        loadHome()
        // combineLatest waits for all six sources and then re-emits on every change. The 100 ms
        // debounce collapses bursts into one rebuild, so the favorite and favorite-similar relays
        // updating close together produce a single list.
        Observable.combineLatest(
            similarProducts,
            lastVisitedProducts,
            favoriteProducts,
            favoriteSimilarProducts,
            searchSuggestions,
            homeSubject,
            ::buildHomeAdapterItems
        )
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(homeItemsSubject::setValue)
            .attach()

        // The gift finder is re-emitted whenever either the gift finder result or the selected
        // city changes, and the city's address name is copied into it.
        Observable.combineLatest(
            giftFinderUseCase.execute(Unit),
            appBehaviour.city,
            ::combineGiftFinder
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(giftFinderSubject::setThreadingValue)
            .attach()

        // skip(1) drops the first emission, so the active order is reloaded only on later changes
        // to the login state.
        appBehaviour.loginState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1L)
            .subscribe { loadActiveOrder() }
            .attach()

        // Reloads the home page every cacheTime minutes; no reload when cacheTime is 0
        appBehaviour.generalSettings
            .subscribeOn(Schedulers.io())
            .switchMap {
                // switchMap disposes the previous timer whenever new settings arrive, so a changed
                // cacheTime restarts the reload schedule rather than adding a second timer.
                if (it.settings.cacheTime != 0) {
                    // The initial delay of 0 makes the first tick fire at once. That tick is
                    // dropped by the skip here because init already calls loadHome, so with
                    // cacheTime 15 the reloads come at 15, 30, 45 minutes.
                    Observable.interval(0L, it.settings.cacheTime.toLong(), TimeUnit.MINUTES)
                        .skip(1L)
                } else {
                    // An empty stream completes at once, so periodic reloads stop until settings
                    // with a non-zero cacheTime arrive.
                    Observable.empty<Long>()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long?> { loadHome() }, CrashReporter.getInstance()::recordException)
            .attach()

        val generalSettings = appBehaviour.generalSettings

        // The popup state is rebuilt whenever either the home layout or the general settings emit.
        Observable.combineLatest(homeSubject, generalSettings) { homeViewModel, generalSettingsModel ->
            val homepageSwitchPopup = generalSettingsModel.homepageSwitchPopup
            // The popup is shown only when settings enable it and the home layout reports a
            // non-zero switch status.
            val showPopup = homepageSwitchPopup.isShow &&
                homeViewModel.homepageSwitchStatus != 0
            val popupItems =
                homepageSwitchPopup.homepageSwitchPopupItems.map {
                    // Marks as checked the item whose id equals the current switch status. For
                    // example, with status 2 only the item with id 2 is checked.
                    it.copy(checked = it.id == homeViewModel.homepageSwitchStatus)
                }
            // The popup itself opens only when the time since the stored CS_SWITCH_POPUP timestamp
            // exceeds showHour hours. With showHour 24 the limit is 86,400,000 ms. The default of
            // 0 makes the elapsed time the full current epoch time, so the limit is passed.
            val validExpire =
                showPopup && !switchPopupSuppressed &&
            System.currentTimeMillis() - (localRepo.get(PreferenceKey.CS_SWITCH_POPUP, 0L)) >
                TimeUnit.HOURS.toMillis(homepageSwitchPopup.showHour.toLong())
            // The tooltip keeps showing until the CS_SWITCH_TOOLTIP preference is stored as true.
            val shouldShowTooltip =
                showPopup && !switchPopupSuppressed &&
                !localRepo.get(PreferenceKey.CS_SWITCH_TOOLTIP, false)
            homepageSwitchPopup.copy(
                isShow = showPopup,
                isShowPop = validExpire,
                isShowTooltip = shouldShowTooltip,
                homepageSwitchPopupItems = popupItems
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer(switchPopupSubject::setThreadingValue),
                CrashReporter.getInstance()::recordException
            )
            .attach()
    }

    fun loadHome() {
        // Each result replaces the layout in homeSubject, which triggers both the item rebuild and
        // the popup recomputation before the view event is sent.
        homeUseCase.execute(Unit) { result ->
            homeSubject.accept(result)

            // Only full-width mobile banners and brand sections are reported as viewed promotions
            // for the home category.
            val promotionSegmentList = result.sections.filter {
                it.type in arrayOf(SectionType.MOBILE_BANNER_FULL.type, SectionType.BRANDS.type)
            }
            requestPromotionSegment(
                PromotionSegmentUseCase.Request.Viewed.Home(
                    SegmentPromotionCategoryType.HOME.desc,
                    promotionSegmentList
                )
            )
        }.attach()
    }

    /**
     * Publishes the first active order, or an empty Optional when there is no token, the list is
     * empty or the result is null, so the UI can hide the order card.
     */
    fun loadActiveOrder() {
        if (localRepo.hasToken()) {
            activeOrderUseCase.execute(Unit) {
                activeOrderSubject.setValue(Optional.ofNullable(it?.firstOrNull()))
            }.attach()
        } else activeOrderSubject.setValue(Optional.ofNullable(null))
    }

    fun loadWidgets() {
        // Loads the last-visit widgets first and then the search suggestions, each independently
        // into its own relay.
        loadLastVisitWidgets()
        loadSearchSuggestions()
    }

    private fun loadFavoriteLastVisits() {
        // Passes favoriteProducts as the target, so the favorite section of the combined list is
        // rebuilt from it. Each request asks for 6 items.
        lastVisitUseCase.execute(
            LastVisitUseCase.Request(Types.FAVORITE, false, 6),
            favoriteProducts
        ).attach()

        similarLastVisitUseCase.execute(
            SimilarLastVisitUseCase.Request(
                Types.FAVORITE,
                OrderStepHelper.getRegionIdList().orEmpty(),
                false,
                6
            ),
            favoriteSimilarProducts
        ).attach()
    }

    fun loadLastVisitWidgets() {
        // Triggers the favorite and default last-visit requests, which fill four separate relays.
        loadFavoriteLastVisits()
        loadDefaultLastVisits()
    }

    private fun loadDefaultLastVisits() {
        lastVisitUseCase.execute(
            LastVisitUseCase.Request(Types.DEFAULT, false, 6),
            lastVisitedProducts
        ).attach()

        similarLastVisitUseCase.execute(
            SimilarLastVisitUseCase.Request(
                Types.DEFAULT,
                OrderStepHelper.getRegionIdList().orEmpty(),
                false,
                6
            ),
            similarProducts
        ).attach()
    }

    /**
     * Only click results are forwarded to analytics; every other result is ignored.
     */
    private fun requestProductsSegment(request: ProductsSegmentUseCase.Request) {
        productsSegmentUseCase.execute(request) {
            when (it) {
                is ProductsSegmentUseCase.Result.OnClicked -> {
                    analytics.trackProductClicked(it.clickedData)
                }
                else -> {}
            }
        }.attach()
    }

    /**
     * A promotion row of the home screen was tapped.
     */
    fun sendPromotionClick(request: PromotionSegmentUseCase.Request.Clicked) = requestPromotionSegment(request)

    private fun requestPromotionSegment(request: PromotionSegmentUseCase.Request) {
        // Click results and view results go to separate analytics calls, so viewed banners from
        // loadHome and taps from sendPromotionClick share this one path.
        promotionSegmentUseCase.execute(request) {
            when (it) {
                is PromotionSegmentUseCase.Result.OnClicked -> {
                    analytics.trackPromotionClicked(it.clickedData)
                }
                is PromotionSegmentUseCase.Result.OnViewed -> {
                    analytics.trackPromotionsViewed(it.viewedData)
                }
            }
        }.attach()
    }

    private fun loadSearchSuggestions() {
        // Passes searchSuggestions as the target, so the SEARCH_SUGGEST section shows whatever
        // list it currently holds.
        homeSearchKeywordUseCase.execute(Unit, searchSuggestions).attach()
    }

    /**
     * Looks up a guest order using the stored customer email and the given order id, then
     * navigates to the order detail screen.
     */
    fun loadGuestOrder(orderId: String) {
        orderGuestUseCase.execute(
            OrderGuestUseCase.Request(
                localRepo.get(PreferenceKey.CUSTOMER_EMAIL, ""),
                orderId
            )
        ) {
            // Only the first tracking result is shown. A null or empty result list leaves
            // navigation untouched.
            val orderDetailItem = it.orderProductTrackingResult?.getOrNull(0)

            orderDetailItem?.let { orderDetail ->
                val args = OrderDetailFragment.createArguments(
                    orderDetail, it.quickRegister, it.customerToken.orEmpty(), it.email.orEmpty(),
                    false, it.customerVerify
                )
                navigationSubject.setValue(plainDestination(R.id.orderDetailFragment, args))
            }
        }.attach()
    }

    fun setSwitchPopupSuppressed(value: Boolean) {
        // The new value applies from the next popup recomputation, not immediately.
        switchPopupSuppressed = value
    }

    private fun combineGiftFinder(
        optionalGiftFinder: Optional<GiftFinderAdapterModel>,
        city: Optional<CityModel>
    ): Optional<GiftFinderAdapterModel> {
        // An absent gift finder yields an empty Optional, while an absent city yields a gift
        // finder whose selectedLocation is null.
        return optionalGiftFinder.getOrNull()?.copy(selectedLocation = city.getOrNull()?.addressName)
            .toOptional()
    }

    /**
     * Builds the adapter list by walking the layout's sections in order, so the screen order
     * follows the server layout. Widget sections take their content from the relay lists passed
     * in.
     */
    private fun buildHomeAdapterItems(
        similarProducts: List<ProductViewModel>,
        lastVisitedProducts: List<ProductViewModel>,
        favoriteProducts: List<ProductViewModel>,
        favoriteSimilarProducts: List<ProductViewModel>,
        searchSuggestions: List<SearchSuggestItem>,
        homeViewModel: HomeViewModel
    ): ArrayList<HomeAdapterModel> {
        val items = ArrayList<HomeAdapterModel>()
        homeViewModel.sections.forEach {
            // Section types that are not recognised fall through to the else branch, which only
            // logs them, so the rest of the list still renders.
            when (SectionType.Companion().findByType(it.type)) {
                SectionType.MOBILE_BANNER_FULL,
                SectionType.MOBILE_BANNER_3TH,
                SectionType.MOBILE_BANNER_4TH,
                SectionType.COUNT_DOWN_BANNER -> {
                    // Each element becomes one banner that carries its section's type, ratio,
                    // position and countdown time. The countdown is null when it is missing or
                    // cannot be parsed.
                    val bannerList = it.elements.map { item ->
                        HomeAdapterModel.Banner(
                            item.image,
                            item.url,
                            item.name,
                            it.type,
                            it.ratio.toFloat(),
                            parseDate(it.countDownDateTime),
                            it.position,
                            item.promotionId
                        )
                    }
                    items.addAll(bannerList)
                }
                SectionType.LAST_SIMILAR_PRODUCT -> {
                    // Widget sections whose list is empty add nothing at all, not even a header.
                    if (similarProducts.isNotEmpty()) {
                        items.add(HomeAdapterModel.Section(it.name, it.type))
                        items.addAll(
                            toProductAdapterModels(
                                products = similarProducts,
                                widgetName = "Home-SimilarToRecentlyViewedProducts"
                            )
                        )
                    }
                }
                SectionType.LAST_VISITOR_PRODUCT -> {
                    if (lastVisitedProducts.isNotEmpty()) {
                        items.add(HomeAdapterModel.Section(it.name, it.type))
                        items.addAll(
                            toProductAdapterModels(
                                products = lastVisitedProducts,
                                widgetName = "Home-RecentlyViewedProducts"
                            )
                        )
                    }
                }
                SectionType.FAVORITE_PRODUCT -> {
                    if (favoriteProducts.isNotEmpty()) {
                        items.add(HomeAdapterModel.Section(it.name, it.type))
                        items.addAll(
                            toProductAdapterModels(
                                products = favoriteProducts.take(6),
                                widgetName = "Home-FavoriteProducts"
                            )
                        )
                        items.add(HomeAdapterModel.SeeAll(MenuAction.FAVORITE.value))
                    }
                }
                SectionType.FAVORITE_SIMILAR_PRODUCT -> {
                    if (favoriteSimilarProducts.isNotEmpty()) {
                        items.add(HomeAdapterModel.Section(it.name, it.type))
                        items.addAll(
                            toProductAdapterModels(
                                products = favoriteSimilarProducts,
                                widgetName = "Home-SimilarToFavoriteProducts"
                            )
                        )
                    }
                }
                SectionType.SEE_ALL_LINK -> items.add(HomeAdapterModel.SeeAll(it.link))
                SectionType.MOBILE_PRODUCT -> {
                    items.addAll(
                        it.products.map { item ->
                            HomeAdapterModel.Product(
                                item
                            )
                        }
                    )
                }
                SectionType.TEXT -> {
                    items.add(HomeAdapterModel.Section(it.name, it.type))
                }
                // The suggest section always adds its header, even when the suggestion list is
                // empty.
                SectionType.SEARCH_SUGGEST -> {
                    items.add(HomeAdapterModel.Section(it.name, it.type))
                    items.add(HomeAdapterModel.SearchSuggest(searchSuggestions))
                }
                SectionType.BRANDS -> items.add(
                    HomeAdapterModel.Brands(
                        it.elements
                    )
                )
                SectionType.FEATURES -> items.add(
                    HomeAdapterModel.Features(
                        it.elements
                    )
                )
                SectionType.MOBILE_SLIDER -> items.add(
                    HomeAdapterModel.Slider(
                        it.ratio.toFloat(),
                        it.elements
                    )
                )
                else -> {
                    CrashReporter.getInstance().log("Unsupported Banner TYPE -> $it")
                }
            }

            // Any section with a non-empty link gets a trailing see-all entry after its own items.
            if (it.link.isNotEmpty()) {
                items.add(HomeAdapterModel.SeeAll(it.link))
            }
        }

        // The other-categories row is added only when at least one other item exists, so an empty
        // layout gives an empty list.
        if (items.isNotEmpty()) {
            items.add(HomeAdapterModel.OtherCategories.INSTANCE)
        }

        return items
    }

    /**
     * Updates the given ProductViewModel objects in place, which are the same objects held in the
     * relays. widgetSequence is 1-based, so the third product gets 3. The favorite flag is re-read
     * from FavoritesHolder on every rebuild.
     */
    private fun toProductAdapterModels(products: List<ProductViewModel>, widgetName: String) =
        products.mapIndexed { index, item ->
            item.favorite = FavoritesHolder.getInstance().contains(item.variantCode)
            item.widgetName = widgetName
            item.widgetSequence = index + 1
            HomeAdapterModel.Product(item)
        }

    fun parseDate(dateString: String?): Long? {
        return try {
            // A null input becomes an empty string, which fails to parse, and any parse error is
            // turned into null instead of being thrown.
            dateFormat.parse(dateString.orEmpty())?.time
        } catch (e: Throwable) {
            null
        }
    }

    fun onProductClicked(productId: String, adapterPosition: Int) {
        // Only products in the current favorite list are matched. An id found nowhere else sends
        // no click event.
        favoriteProducts.value?.find { it.code == productId }?.let { product ->
            requestProductsSegment(
                ProductsSegmentUseCase.Request.Clicked(product, null, null, "Home", adapterPosition)
            )
        }
    }

    companion object
}
