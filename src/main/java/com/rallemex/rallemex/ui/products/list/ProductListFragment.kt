/*
 * Shows a product listing screen as one RecyclerView that stacks a countdown, a coupon branch,
 * images, a category row, banners, products and a loading footer. Navigation args seed the product
 * view model's route and the shared filter view model once the fragment first starts. Filter
 * results, city changes and paging requests all feed back into the product view model, and each
 * emitted view state is spread across the adapters and header views by renderProductList. Scroll
 * listeners drive endless paging and a similar-products tooltip whose shown flag is kept in local
 * storage. A toolbar search dummy shows the title with the live result count.
 */
package com.rallemex.rallemex.ui.products.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.base.utility.observeLegalPermissionDelegate
import com.base.views.SwitchItem
import com.rallemex.rallemex.citysearch.CitySearchFragment
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.RealtimeMarketingModel
import com.rallemex.rallemex.network.usecases.filter.FilterGetUseCase
import com.rallemex.rallemex.network.usecases.products.segment.PromotionSegmentUseCase
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder
import com.rallemex.rallemex.productlist.event.FilterProductClickEvent
import com.rallemex.rallemex.productlist.model.ProductListScreenEventModel
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.ui.CoreV1ToV2Fragment
import com.rallemex.corev2.ui.sharedViewModel
import com.rallemex.rallemex.ui.products.filter.FilterViewModel
import com.rallemex.corev2.util.NewEndlessScrollListener
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CityModel
import com.seltavel.codex.models.CouponsBranchModel
import com.seltavel.codex.models.ListType
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.ResourcesViewModel
import com.seltavel.codex.models.WishlistCollectionEventPage
import javax.inject.Inject
import org.jetbrains.anko.find
import unnamed.AnalyticsHub
import unnamed.ProductBannerAdapter
import unnamed.CartViewModel
import unnamed.ProductListCategoryAdapter
import unnamed.CouponsBranchAdapter
import unnamed.CouponListAdapter
import unnamed.FavoriteLikeHandler
import unnamed.FavoriteViewModel
import unnamed.HomeAdapter
import unnamed.LocalKey
import unnamed.LocalRepo
import unnamed.GlobalDirections
import unnamed.ProductImageAdapter
import unnamed.CategorizedProductAdapter
import unnamed.ProductListFragmentArgs
import unnamed.ProductListFragmentBinding
import unnamed.ProductListViewState
import unnamed.ProductListViewModel2
import unnamed.ProductsResult
import unnamed.RemainingTimeAdapter
import unnamed.PreferenceHelper
import unnamed.directionsFromUrl
import unnamed.ProgressbarAdapter
import unnamed.SharedViewModel
import unnamed.TooltipWindow
import unnamed.dpToPx
import unnamed.navigateToUrl
import unnamed.plainDestination
import unnamed.spannable
import unnamed.viewBinding

/**
 * The injected fields are lateinit, so reading any of them before injection has run throws
 * UninitializedPropertyAccessException.
 */
class ProductListFragment : CoreV1ToV2Fragment(R.layout.product_list_fragment) {

    @Inject
    lateinit var spHelper: PreferenceHelper

    @Inject
    lateinit var localRepo: LocalRepo

    @Inject
    lateinit var analytics: AnalyticsHub

    @Inject
    lateinit var appSettings: AppBehaviour

    private val args: ProductListFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so it survives view recreation along with the lazily built adapters
     * below.
     */
    private val productListViewModel by viewModels<ProductListViewModel2> { viewModelFactory }

    /**
     * The trailing block dismisses any open tooltip and detaches the RecyclerView, so no tooltip
     * or adapter stays tied to the released views.
     */
    private val binding by viewBinding(ProductListFragmentBinding::bind) {
        dismissSimilarProductsTooltip()
        it.productlistRv.detach()
    }

    /**
     * Activity-scoped, so the city values it holds are shared with other screens; lazy creation
     * defers the lookup until first use.
     */
    private val activityViewModel by lazy { viewModelFromActivity(SharedViewModel::class, viewModelFactory) }

    private val wishListViewModel by lazy { viewModel(FavoriteViewModel::class, viewModelFactory) }

    private val cartViewModel by lazy { viewModel(CartViewModel::class, viewModelFactory) }

    /**
     * Filter state shared under the ProductListFragment key; onFilterResult reads its queryParams
     * back into the product view model.
     */
    private val filterSortViewModel by sharedViewModel<FilterViewModel, ProductListFragment> { viewModelFactory }

    private val loadingAdapter by lazy { ProgressbarAdapter() }

    /**
     * Each banner click first records a promotion click, with the title falling back to the
     * keyword, and only then navigates to the banner link.
     */
    private val bannerAdapter by lazy {
        ProductBannerAdapter { banner ->
            productListViewModel.executePromotion(
                PromotionSegmentUseCase.Request.Clicked(
                    banner.promotionId,
                    args.title ?: args.keyword,
                    banner.name,
                    banner.position
                )
            )
            findNavController().navigateToUrl(banner.link)
        }
    }

    private val categoryAdapter by lazy { ProductListCategoryAdapter { findNavController().navigateToUrl(it) } }

    private val couponAdapter by lazy { CouponsBranchAdapter(::onHandleStoreAdapterEvent) }

    /**
     * The callbacks are handed over in constructor order, including the tooltip check, so the
     * adapter can also trigger the similar-products tooltip.
     */
    private val productAdapter by lazy {
        CategorizedProductAdapter(
            ::onHandleProductClickEvent,
            ::onHandleFavoriteClick,
            ::onHandleSimilarProductClick,
            productListViewModel::trackAdView,
            ::onHandleRecommendedCategory,
            ::showSimilarProducts,
            ::checkRvItemsToShowSimilarProductsTooltip
        )
    }

    private val imageAdapter by lazy { ProductImageAdapter { findNavController().navigateToUrl(it.link) } }

    private val remainingTimeAdapter by lazy { RemainingTimeAdapter() }

    /**
     * Adapter order fixes the on-screen section order: the countdown is always the first row and
     * the loading footer is always the last. onRealtimeMarketingChanged relies on this when it
     * scrolls to position 0.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            concatAdapterConfig,
            remainingTimeAdapter,
            couponAdapter,
            imageAdapter,
            categoryAdapter,
            bannerAdapter,
            productAdapter,
            loadingAdapter
        )
    }

    private val spacingDecoration by lazy { SpacingItemDecoration() }

    /**
     * Non-isolated view types make ConcatAdapter return each child's raw view type, which
     * SpacingItemDecoration matches against layout ids. With isolation the types would be remapped
     * and those checks would never match.
     */
    private val concatAdapterConfig by lazy {
        ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
            .build()
    }

    /**
     * Shared by the endless scroll listener and the tooltip visibility scan.
     */
    val layoutManager by lazy { linearLayoutManager() }

    /**
     * Fragment-scoped, so it outlives a destroyed view; reset() is called on view creation, on new
     * filter results and on city changes so page counting restarts.
     */
    private val endlessScrollListener by lazy {
        object : NewEndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                productListViewModel.onPageChanged(page)
            }
        }
    }

    /**
     * Holds the open tooltip so that scrolling, the 3-second timer or binding teardown can dismiss
     * it.
     */
    private var similarProductsTooltip: TooltipWindow? = null

    /**
     * When scrolling stops, the check runs to place the tooltip; any other scroll state hides an
     * open tooltip.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkRvItemsToShowSimilarProductsTooltip()
                } else {
                    dismissSimilarProductsTooltip()
                }
            }
        }
    }

    /**
     * No automatic screen name; screen events are sent explicitly by sendProductListScreenEvent.
     */
    override fun screenName(): String? {
        return null
    }

    /**
     * Loading is shown as the footer row at the end of the list, not as an overlay.
     */
    override fun showLoader() {
        loadingAdapter.setVisible(true)
    }

    override fun hideLoader() {
        loadingAdapter.hide()
    }

    /**
     * Falls back to the default city-search text when the model is null or its whereToSend is
     * empty.
     */
    fun setTextWhereToSendView(model: ResourcesViewModel?): String {
        return if (model != null) {
            if (TextUtils.isEmpty(model.whereToSend)) {
                getString(R.string.productlist_citysearch)
            } else {
                model.whereToSend
            }
        } else {
            getString(R.string.productlist_citysearch)
        }
    }


    /**
     * Both the product and image adapters re-render so that images follow the new legal permission
     * state.
     */
    private fun updateImagesByLegalPermission(isLegalPermission: Boolean) {
        productAdapter.notifyLegalPermissionChanged()
        this@ProductListFragment.imageAdapter.updateImagesByLegalPermission()
    }

    private fun onHandleSimilarProductClick(event: FilterProductClickEvent) {
        // A null link is passed as an empty string, and when no directions resolve the click is
        // ignored.
        val directions = directionsFromUrl(event.link ?: "") ?: return
        if (event.sharedElement != null) {
            // The pair's second value is the transition name; putting it in the arguments lets the
            // destination set the same name on its view.
            directions.arguments.putString("transitionName", event.sharedElement!!.second)
            val extras = FragmentNavigatorExtras(Pair(event.sharedElement!!.first, event.sharedElement!!.second))
            findNavController().navigate(directions, extras)
        } else {
            findNavController().navigate(directions)
        }
    }

    //region City Search
    fun onCitySearchClick(view: View) {
        // Opens city search through the back-stack API instead of the nav graph.
        putFragmentToBackStack(CitySearchFragment.factory.newInstance(false, true, false, false, false), null, null)
    }
    //endregion

    //region Search Dummy
    @SuppressLint("SetTextI18n")
    fun updateSearchTitle(productCount: String?) {
        // This is null when there is no toolbar or the dummy item is not inflated yet, and then
        // nothing is updated.
        val searchDummy: MenuItem? =
            coreFragmentActivity?.toolbarOrNull()?.menu?.findItem(R.id.action_search_dummy)

        searchDummy?.let {
            val searchText = it.actionView.find<TextView>(com.seltavel.ani.R.id.search_src_text)
            val title = args.title
            // For example, title "Shoes" and count "42" give "Shoes (42 <product word>)", while a
            // null or "-1" count gives just "Shoes". A blank title shows the search hint whatever
            // the count.
            searchText.text = if (!title.isNullOrBlank()) {
                spannable {
                    append(args.title ?: "")
                    // "-1" means the product count is not known yet
                    if (productCount != null && productCount != "-1") {
                        append(" ")
                        append("(")
                        append(productCount)
                        append(" ")
                        append(getString(R.string.productlist_search_product))
                        append(")")
                    }
                }
            } else {
                getString(R.string.search_et_hint)
            }
        }
    }
    //endregion

    //region Filter
    fun onFilterClick(view: View) {
        // Passes the current query link so the filter screen opens with the selections already
        // applied.
        findNavController().navigate(
            plainDestination(R.id.filterFragment, bundleOf("querystring" to productListViewModel.queryState.queryLink))
        )
    }

    /**
     * The query string is set before the filters, and paging is reset last so the next load-more
     * starts again from the first page.
     */
    fun onFilterResult(result: FilterGetUseCase.Result) {
        productListViewModel.setQueryString(filterSortViewModel.queryParams)
        productListViewModel.setFilterModels(result.filters)
        endlessScrollListener.reset()
    }

    /**
     * Tapping the empty-state view clears the shared filter selection.
     */
    fun onMenuNodataClick(view: View) {
        filterSortViewModel.clear()
    }
    //endregion

    //region observers
    @SuppressLint("SetTextI18n")
    fun renderProductList(state: ProductListViewState) {
        // Every render resubmits all sections, so a state with empty lists clears those rows.
        imageAdapter.submit(state.images)
        bannerAdapter.submitList(state.banners)
        productAdapter.submitList(state.products)
        // Header presence decides the list padding and the app bar height; see updateListPadding.
        updateListPadding(state.hasHeader)

        categoryAdapter.update(state.category)
        updateCitySearchNoData(state.message)
        state.backgroundColor?.let {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            binding.productlistCoordinator.setBackgroundColor(Color.parseColor(it))
        }
        setNoDataVisible(state.hasData)
        filterSortViewModel.setRegionRequired(state.isRegionRequired)
        // The event model is nulled after sending, so a later render of the same state does not
        // send it again.
        state.eventModel?.let { sendProductListScreenEvent(it) }
    }


    fun onRealtimeMarketingChanged(remainingTime: RealtimeMarketingModel) {
        // The countdown is shown only when the flag is set and a model is present; otherwise its
        // row is removed.
        if (remainingTime.showRemainingTime && remainingTime.remainingTimeModel != null) {
            remainingTimeAdapter.update(remainingTime)
            // The countdown is the first section, so scrolling to 0 brings it into view.
            binding.productlistRv.scrollToPosition(0)
        } else {
            remainingTimeAdapter.clear()
        }
    }

    fun onCouponBranchChanged(resource: CouponsBranchModel) {
        // A null or empty branch name leaves the coupon row as it was.
        if (resource.branchName.isNullOrEmpty().not()) {
            couponAdapter.submitList(listOf(resource))
        }
    }

    fun onProductsLoaded(result: ProductsResult) {
        // A null or empty page adds nothing to the list.
        if (!result.products.isNullOrEmpty()) {
            productListViewModel.appendProducts(result)
        }
    }

    private fun showSimilarProducts(product: ProductViewModel) {
        // Null category and currency become empty strings, and the source type tells the sheet
        // which list it was opened from.
        val directions = GlobalDirections.factory.actionGlobalSimilarProductsSheet(
            product.id.toInt(),
            product.code,
            product.variantCode,
            product.name,
            product.image,
            product.productGroupId,
            product.eCommerceCategoryName ?: "",
            product.price.currencyCode ?: "",
            product.price.currentValue.toFloat(),
            product.link,
            product.webLink,
            productListViewModel.getSourceTypeName(),
            product.adsModel
        )
        findNavController().navigate(directions)
    }
    //endregion

    //region register - unregister
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and the search dummy to be inflated.
        setHasOptionsMenu(true)
        // Runs once the fragment first reaches STARTED, so the route is set before the filter view
        // model is initialized with the same args.
        lifecycleScope.launchWhenStarted {
            productListViewModel.updateRoute(
                args.activity_id,
                args.keyword ?: "",
                args.query ?: "",
                args.bundle_deeplink,
                activityViewModel.selectedCity.value,
                args.listType.equals(ListType.Keyword.name, true)
            )
            filterSortViewModel.init(args.activity_id, args.query ?: "", args.keyword ?: "")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_dummy, menu)
        // The title follows every change of the result count; the line after applies the current
        // value at once.
        productListViewModel.resultCountLive.observe(viewLifecycleOwner) { updateSearchTitle(it) }
        menu.findItem(R.id.action_search_dummy)?.let { menuItemNonNull ->
            updateSearchTitle(productListViewModel.resultCountLive.value)
            // Zeroing the padding lets the search box use the full width of the action view.
            menuItemNonNull.actionView.find<RelativeLayout>(R.id.searchDummyParent).setPadding(
                0,
                0,
                0,
                0
            )

            val ll = menuItemNonNull.actionView.find<LinearLayout>(R.id.llSearchDummy)
            ll.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Keeps a 10dp gap at the end of the search box, converted to pixels for the
                // current density.
                setMargins(0, 0, requireActivity().dpToPx(10), 0)
            }
            ll.setOnClickListener {
                // Opens the search screen prefilled with the list title, or an empty string when
                // there is none.
                findNavController().navigate(GlobalDirections.factory.actionGlobalSearchFragment(args.title ?: ""))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_just_search -> {
                // The plain search action goes to the categories screen; every other item falls
                // back to the base class.
                findNavController().navigate(plainDestination(R.id.categoriesFragment))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onHandleStoreAdapterEvent(event: CouponListAdapter.CouponAction) {
        when (event) {
            is CouponListAdapter.CouponAction.NavigateAction -> route(event.link)
            is CouponListAdapter.CouponAction.CollectAction ->
                productListViewModel.collectCampaignCoupons(event.coupon?.campaignId ?: "0", this)
        }
    }

    private fun onHandleRecommendedCategory(clickEvent: HomeAdapter.ClickEvent) {
        findNavController().navigateToUrl(clickEvent.link)
    }

    private fun onHandleProductClickEvent(clickEvent: HomeAdapter.ClickEvent) {
        // Advert clicks are not reported to the cart view model, and missing position or page
        // values are sent as 0.
        if (!clickEvent.isAdvert) {
            cartViewModel.onProductClicked(
                clickEvent.productCode ?: "",
                clickEvent.position ?: 0,
                clickEvent.page ?: 0
            )
        }
        clickEvent.productCode?.let {
            // Click tracking runs only when the product code is known.
            productListViewModel.onProductClicked(it, args.title, args.listType)
        }
        // Navigation stops here if the link resolves to no directions, after tracking has already
        // been sent.
        val directions = directionsFromUrl(clickEvent.link ?: "") ?: return
        val bundle = directions.arguments
        bundle.putString("webLink", clickEvent.webLink ?: "")
        bundle.putString("sourceType", productListViewModel.getSourceTypeName())
        bundle.putParcelable("adsModel", clickEvent.adsModel)
        // The transition name is written into the arguments and passed as a shared element so the
        // product image can animate into the detail screen.
        bundle.putString("transitionName", clickEvent.sharedElement!!.transitionName)
        val extras = FragmentNavigatorExtras(clickEvent.sharedElement!!.view to clickEvent.sharedElement!!.transitionName)
        findNavController().navigate(directions, extras)
    }

    private fun onHandleFavoriteClick(event: LikeEvent) {
        // The login state is passed in so the shared handler can decide what a like does for a
        // signed-out user.
        FavoriteLikeHandler.handle(
            this@ProductListFragment,
            wishListViewModel,
            spHelper.isLoggedIn(),
            event,
            WishlistCollectionEventPage.ProductListing
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener instance outlives the previous view, so paging must restart from the first
        // page for the fresh list.
        endlessScrollListener.reset()
        analytics.onProductListViewCreated()
        with(binding) {
            productlistRv.attach(concatAdapter, layoutManager, endlessScrollListener, listOf(spacingDecoration))
            productlistRv.addOnScrollListener(SwitchItem.ButtonScrollListener(binding.homeSwitchFab))
            // Once the tooltip has been shown, the tooltip listener is never attached again.
            if (!localRepo.get<Boolean>(LocalKey.IS_SIMILAR_PRODUCTS_TOOLTIP_SHOWED)) {
                productlistRv.addOnScrollListener(scrollListener)
            }
            productlistRv.isNestedScrollingEnabled = true
            // Removing the animator stops resubmitted sections from animating on every render.
            productlistRv.itemAnimator = null
            productlistNodata.setOnClickListener(::onMenuNodataClick)
            productlistFilter.setOnClickListener(::onFilterClick)
            productlistCitySearch.setOnClickListener(::onCitySearchClick)
            // A null outline provider removes the app bar's elevation shadow.
            productlistAppbar.outlineProvider = null
        }
        with(productListViewModel) {
            // The view-lifecycle owner stops these observers when the view is destroyed, so
            // nothing touches a released binding.
            viewStateLive.observe(viewLifecycleOwner, ::renderProductList)
            couponsCollectLive.observe(viewLifecycleOwner, couponAdapter::updateCouponState)
            realtimeMarketingLive.observe(viewLifecycleOwner, ::onRealtimeMarketingChanged)
            branchCouponsLive.observe(viewLifecycleOwner, ::onCouponBranchChanged)
        }
        with(activityViewModel) {
            // cityChanged resets the query and paging, and selectedCity updates the ship-to label.
            cityChanged.observe(viewLifecycleOwner, ::onCityChanged)
            selectedCity.observe(viewLifecycleOwner, ::updateCity)
        }
        cartViewModel.products.observe(viewLifecycleOwner, ::onProductsLoaded)
        filterSortViewModel.filterResult.observe(viewLifecycleOwner, ::onFilterResult)
        filterSortViewModel.linkEvent.observe(viewLifecycleOwner, ::route)
        observeLegalPermissionDelegate { updateImagesByLegalPermission(it) }
        productAdapter.updateFavorites()
        // Starts fully expanded so the filter and city controls are visible.
        binding.productlistAppbar.setExpanded(true)
    }

    //endregion

    private fun checkRvItemsToShowSimilarProductsTooltip() {
        // Runs only when the list is idle and the tooltip has never been shown.
        if (binding.productlistRv.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
            !localRepo.get<Boolean>(LocalKey.IS_SIMILAR_PRODUCTS_TOOLTIP_SHOWED)
        ) {
            val firstVisibleItemIndex: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemIndex: Int = layoutManager.findLastCompletelyVisibleItemPosition()
            // Scans only fully visible rows, and the first product row found gets the tooltip. For
            // example, if rows 3 to 6 are fully visible and row 3 is a banner while row 4 is a
            // product, row 4's button is used.
            for (i in firstVisibleItemIndex..lastVisibleItemIndex) {
                val viewHolder = binding.productlistRv.findViewHolderForLayoutPosition(i)
                if (viewHolder is SingleProductItemViewHolder) {
                    showSimilarProductsTooltip(viewHolder.similarProductsButton)
                    return
                }
            }
        }
    }

    fun showSimilarProductsTooltip(button: View) {
        // The flag is stored before showing, so the tooltip appears at most once for as long as
        // the stored flag is kept.
        localRepo.put(LocalKey.IS_SIMILAR_PRODUCTS_TOOLTIP_SHOWED, true)

        val tooltip = TooltipWindow.Builder(requireContext())
            .anchorView(button)
            .showArrow(true)
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.cs_grey_dark))
            .maxWidth((requireContext().resources.displayMetrics.widthPixels * 0.5).toFloat())
            .contentView(R.layout.content_simple_tooltip)
            .gravity(Gravity.TOP)
            .margin(0f)
            .transparentOverlay(true)
            .arrowWidth(requireActivity().dpToPx(12))
            .arrowHeight(requireActivity().dpToPx(6))
            .build()
        tooltip.findViewById<TextView>(R.id.tvContent)?.let {
            it.setText(R.string.productlist_similar_products_tooltip)
            TextViewCompat.setTextAppearance(it, R.style.CS_TextAppearance_Regular_11)
            it.setTextColor(Color.WHITE)
        }
        tooltip.show()
        similarProductsTooltip = tooltip
        // Auto-dismisses after 3 seconds; the dismiss call is null-safe if the tooltip was already
        // closed.
        Handler(Looper.getMainLooper()).postDelayed({ dismissSimilarProductsTooltip() }, 3000L)
    }

    private fun dismissSimilarProductsTooltip() {
        // Safe to call repeatedly, because the reference is cleared after dismissing.
        similarProductsTooltip?.dismiss()
        similarProductsTooltip = null
    }

    fun sendProductListScreenEvent(model: ProductListScreenEventModel) {
        // Deals-of-the-day lists send a fixed screen name, while other lists send category, list
        // type and keyword.
        if (model.isDealsOfTheDay) {
            sendScreenEvent("Deals Of The Day")
        } else {
            sendScreenEvent("Product List", null, model.category, model.listType, model.searchKeyword)
        }
        // Clears the event on the current state so that re-rendering it does not send a duplicate
        // event.
        productListViewModel.viewStateLive.value?.eventModel = null
    }

    fun updateListPadding(isPadding: Boolean) {
        // With a header, the top padding equals the app bar height and the bottom padding always
        // leaves room for the nav bar.
        binding.productlistRv.setPadding(
            binding.productlistRv.paddingStart,
            if (isPadding) binding.productlistAppbar.measuredHeight else 0,
            binding.productlistRv.paddingEnd,
            resources.getDimensionPixelSize(R.dimen.csNavBarHeight)
        )
        // The negative top margin equal to the padding pulls the list under the app bar while its
        // first row still starts below it. For example, a 200-pixel bar gives 200 padding and -200
        // margin. measuredHeight is 0 before the first layout pass.
        binding.productlistRv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(0, -(if (isPadding) binding.productlistAppbar.measuredHeight else 0), 0, 0)
        }
        val appBarParams = binding.productlistAppbar.layoutParams
        // Without a header the app bar is collapsed to zero height.
        appBarParams.height = if (isPadding) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.productlistAppbar.layoutParams = appBarParams
    }

    fun setNoDataVisible(isVisible: Boolean) {
        // The list and the empty view are always shown exclusively of each other.
        binding.productlistRv.isVisible = isVisible
        binding.productlistNodata.isVisible = isVisible.not()
    }

    fun updateCitySearchNoData(text: String?) {
        // The city-search message block is shown only when there is text to display.
        binding.searchNoData.citySearchNodata.isVisible = text.isNullOrEmpty().not()
        binding.searchNoData.citySearchNodataText.text = text
    }


    fun updateCity(city: CityModel?) {
        // The view model gets the city first, so the label below never runs ahead of it.
        productListViewModel.onCityChanged(city)

        val currentShipTo =
            if (city?.districtName.isNullOrEmpty())
                setTextWhereToSendView(spHelper.resources)
            else
                city!!.districtName

        binding.productlistCitySearch.text = currentShipTo
    }

    fun onCityChanged(city: CityModel?) {
        // Setting the city starts a new query, so paging is reset to the first page.
        productListViewModel.setCity(city)
        endlessScrollListener.reset()
    }


    /**
     * Built lazily on first use in onViewCreated, where requireActivity is valid. Sides get 10dp,
     * bottoms 5dp, and tops 5dp except for the very first row.
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        private val spacingSide = requireActivity().dpToPx(10)
        private val spacingBottom = requireActivity().dpToPx(5)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position: Int = parent.getChildAdapterPosition(view)
            // For example, position 0 gets a top of 0 and position 1 gets a top of 5dp, so only
            // the gaps between rows are spaced.
            val top = if (position == 0) 0 else spacingBottom
            // Relies on view types being layout ids, which the non-isolated ConcatAdapter config
            // returns unchanged.
            when (concatAdapter.getItemViewType(position)) {
                // Full-width rows get no side spacing
                R.layout.product_list_category_layout,
                R.layout.product_list_shop_information,
                R.layout.product_list_similar_layout,
                R.layout.productlist_alternate -> outRect.set(0, top, 0, spacingBottom)
                else -> outRect.set(spacingSide, top, spacingSide, spacingBottom)
            }
        }
    }

    //region Factory
    companion object {
        /**
         * Builds the same argument bundle the nav args read, with query defaulting to null.
         */
        fun newInstance(
            activity_id: String,
            title: String?,
            keyword: String?,
            bundle_deeplink: String,
            query: String? = null,
        ) = ProductListFragment().apply {
            arguments = ProductListFragmentArgs(activity_id, title, keyword, bundle_deeplink, query).toBundle()
        }
    }
    //endregion
}
