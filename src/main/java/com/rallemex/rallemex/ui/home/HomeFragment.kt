/*
 * Hosts the home shop screen: one vertical grid list that joins the active-order header, the gift
 * finder card and the recommendation widgets, plus a reminder button that shrinks while the list
 * scrolls. Each time the view is created it attaches the list, observes the view models' LiveData
 * to feed each adapter, and starts deep-link handling. onResume reloads the widgets, the active
 * order and the favorites every time the screen returns. Click, like, back-press and permission
 * events go to small helper classes that call back into this fragment's internal members, so those
 * members must stay internal.
 */
package com.rallemex.rallemex.ui.home

import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.utility.ImageLegalPermissionObserver
import com.rallemex.rallemex.home.HomeActivity
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.getOrNull
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.toParcelableObject
import com.rallemex.corev2.ui.CoreV1ToV2Fragment
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.GiftFinderAdapterModel
import com.seltavel.util.smoothScrollToItem
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import java.util.Optional
import com.seltavel.codex.models.HomeAdapterModel
import com.seltavel.codex.models.order.ActiveOrder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActiveOrderAdapter
import unnamed.AnalyticsHub
import unnamed.AppLinkSdk
import unnamed.CoreFragmentActivity
import unnamed.CountryAndLanguagePreferences
import unnamed.DeepLinkData
import unnamed.DensityUtils
import unnamed.GiftFinderAdapter
import unnamed.GlobalDirections
import unnamed.HomeAdapter
import unnamed.HomeScreenViewModel
import unnamed.LegalPermissionStore
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.FavoriteViewModel
import unnamed.ReminderTooltip
import unnamed.SegmentEventTracker
import unnamed.SharedViewModel
import unnamed.SwitchPopupController
import unnamed.navigateToUrl
import unnamed.plainDestination
import unnamed.viewBinding
import unnamed.withArgs

class HomeFragment :
    CoreV1ToV2Fragment(R.layout.fragment_home),
    CoreFragmentActivity.BackPressHandler,
    NavigationBarView.OnItemReselectedListener {

    /**
     * Built by BindingInflater from the fragment's view, with DetachRecyclerViewAction passed as
     * the teardown step, so it may only be read while the view exists.
     */
    private val binding by viewBinding(BindingInflater(), DetachRecyclerViewAction)

    @Inject
    lateinit var analyticsManager: AnalyticsHub

    @Inject
    lateinit var segmentManager: SegmentEventTracker

    @Inject
    lateinit var spHelper: CountryAndLanguagePreferences

    @Inject
    lateinit var localRepo: PreferenceStore

    /**
     * onStop and markSwitchTooltipShown act on it only when it is non-null.
     */
    private var tooltip: ReminderTooltip? = null

    /**
     * These two are scoped to this fragment, while imagePermissionViewModel is shared with the
     * host activity.
     */
    internal val homeViewModel  by viewModels<HomeScreenViewModel> { viewModelFactory }
    internal val wishlistViewModel by viewModels<FavoriteViewModel> { viewModelFactory }
    private val imagePermissionViewModel by activityViewModels<SharedViewModel> { viewModelFactory }

    /**
     * Created on the first back press. Its close callback may mark the switch tooltip as shown.
     */
    private val backPressHandler by lazy { SwitchPopupController(fragment = this, onClose = ReminderTooltipCallback(fragment = this)) }

    /**
     * Internal so that the event handlers, the span lookup and LegalPermissionObserver can reach
     * it.
     */
    internal val recommendationAdapter by lazy { HomeAdapter(callback = HomeEventHandler(this), likeCallback = LikeEventHandler(this)) }
    private val giftFinderAdapter by lazy { GiftFinderAdapter(localRepo) }

    private val headerAdapter by lazy { ActiveOrderAdapter(homeViewModel) }

    /**
     * The header adapter comes first, so position 0 is the active order whenever one exists;
     * onOrderUpdated's scroll to 0 depends on this.
     */
    internal val listAdapter by lazy {
        // View types are not isolated, so getItemViewType returns each child adapter's raw values,
        // which the decoration and span lookup compare with layout ids.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
            .build()

        ConcatAdapter(config, headerAdapter, giftFinderAdapter, recommendationAdapter)
    }

    private val layoutManager by lazy {
        // A 12-span grid. HomeSpanSizeLookup returns 12 for every position, so each item takes a
        // full row. Prefetching lays out 5 items ahead.
        GridLayoutManager(requireContext(), 12, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = HomeSpanSizeLookup(fragment = this@HomeFragment)
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 5
        }
    }

    private val decoration by lazy { SpacingItemDecoration() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Suppresses the switch popup when the activity was opened by a deep link. The cast
        // requires the host activity to be a HomeActivity.
        homeViewModel.setSwitchPopupSuppressed((requireActivity() as HomeActivity).isDeepLinkIntent())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_dummy, menu)

        // The search item uses an action view, so the click listener is set on that view instead
        // of being handled through menu item selection.
        menu.findItem(R.id.action_search_dummy)
            .actionView.setOnClickListener(::onSearchClicked)
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting this screen's bottom-bar item scrolls the list back to the top.
        binding.homeRv.smoothScrollToItem(0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the widgets, the order
        // and the favorite states are refreshed each time.
        homeViewModel.loadWidgets()
        homeViewModel.loadActiveOrder()
        recommendationAdapter.updateFavorites()
    }

    override fun onStop() {
        super.onStop()
        // isTrue treats a null tooltip as not showing, so only a visible tooltip is dismissed and
        // cleared.
        if ((tooltip?.isShowing()).isTrue) {
            tooltip?.dismiss()
            tooltip = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.setSwitchPopupSuppressed((requireActivity() as HomeActivity).isDeepLinkIntent())
        // With no item animator, list updates are applied without change animations.
        binding.homeRv.itemAnimator = null

        binding.homeRv.attach(
            adapter = listAdapter,
            layoutManager = layoutManager,
            scrollListener = FabScrollListener(binding.homeReminderFab),
            decorators = listOf(decoration)
        )
        // Posted so that the offset is read after the list has laid out; a list that is not at the
        // top starts with the button collapsed. If handler is null, nothing runs.
        binding.homeRv.handler?.post { collapseFabOnScroll() }

        binding.homeReminderFab.setOnClickListener(::onReminderButtonClick)

        homeViewModel.homeItems.observe(viewLifecycleOwner, ::onItemsChanged)
        homeViewModel.activeOrderData.observe(viewLifecycleOwner, ::onOrderUpdated)
        // Each navigation event goes straight to this fragment's NavController.
        homeViewModel.navigationEvents.observe(viewLifecycleOwner, findNavController()::navigate)
        homeViewModel.giftFinderData.observe(viewLifecycleOwner, ::onGiftFinderChanged)
        wishlistViewModel.getSuccessLiveData().observe(viewLifecycleOwner, ::onPreferenceChanged)
        imagePermissionViewModel.reloadHomeEvent().observe(viewLifecycleOwner, ::onReloadRequested)
        // Loads the favorites without a loading indicator; the success LiveData observed above
        // then triggers onPreferenceChanged.
        wishlistViewModel.getFavoritesFromNetwork(showLoading = false)

        binding.homeReminderFab.visibility = View.VISIBLE
        // Replaces the listener set above. Both listeners end in onReminderButtonClick.
        binding.homeReminderFab.setOnClickListener(::onReminderFabClick)

        // Refreshes product images whenever the legal image permission changes
        val legalPermissionObserver = LegalPermissionObserver(
            LegalPermissionStore.isImagePermitted(LegalPermissionStore.currentPermission()),
            this
        )
        // The observer starts with the current image permission and is registered with both the
        // view lifecycle and LegalPermissionStore.
        viewLifecycleOwner.lifecycle.addObserver(ImageLegalPermissionObserver(legalPermissionObserver))
        LegalPermissionStore.addListener(legalPermissionObserver)

        initDeepLinks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // The result comes from the popup controller's tryShowPopup.
        return backPressHandler.tryShowPopup()
    }

    override fun screenName(): String = "Home Shop"

    /**
     * Closes the tooltip and stores the CS_SWITCH_TOOLTIP flag only when a tooltip exists.
     */
    internal fun markSwitchTooltipShown() {
        tooltip?.let {
            it.close()
            localRepo.put(PreferenceKey.CS_SWITCH_TOOLTIP, true)
        }
    }

    private fun onSearchClicked(view: View) {
        val action = R.id.searchFragment.plainDestination()
        findNavController().navigate(action)
    }

    private fun collapseFabOnScroll() {
        // An offset of 0 means the list is at the top; at any other offset the button collapses.
        if (binding.homeRv.computeVerticalScrollOffset() != 0) {
            binding.homeReminderFab.setExtended(false)
        }
    }

    private fun onReminderButtonClick(v: View) {
        analyticsManager.trackEventValue("Hatırlatma Ekle", null, "Ana Sayfa Aksiyonlar", null)
        // A logged-out user goes to login, with the reminder destination packed as its argument; a
        // logged-in user opens reminder detail directly.
        if (spHelper.isLoggedIn()) {
            val action = R.id.reminderDetailFragment.plainDestination()
            findNavController().navigate(action)
        } else {
            val action = GlobalDirections.actionGlobalLogin(
                R.id.reminderDetailFragment.plainDestination().toParcelableObject()
            )
            findNavController().navigate(action)
        }
    }

    private fun onReminderFabClick(v: View) {
        onReminderButtonClick(v)
    }

    private fun onItemsChanged(items: List<HomeAdapterModel>) {
        recommendationAdapter.submitList(items)
    }

    private fun onOrderUpdated(data: Optional<ActiveOrder>) {
        // Computed before submitList, because itemCount changes afterwards. It is true only when
        // an order arrives while the header is empty: 0 header items followed by one order gives
        // true.
        val needsRefresh = data.isPresent && headerAdapter.itemCount == 0

        // An empty Optional submits an empty list, which removes the header row.
        headerAdapter.submitList(listOfNotNull(data.getOrNull()))

        if (needsRefresh) {
            // Scrolls to the new header at position 0 and recomputes spacing, since the row
            // offsets shifted.
            binding.homeRv.scrollToPosition(0)
            binding.homeRv.invalidateItemDecorations()
        }
    }

    private fun onGiftFinderChanged(data: Optional<GiftFinderAdapterModel>) {
        // setModel receives null when the Optional is empty.
        giftFinderAdapter.setModel(data.getOrNull())
    }

    private fun onPreferenceChanged(isSucceed: Boolean) {
        // The flag is ignored, so any emission reloads the last-visit widgets.
        homeViewModel.loadLastVisitWidgets()
    }

    private fun onReloadRequested(shouldReload: Boolean) {
        if (shouldReload) {
            homeViewModel.loadHome()
            // Resets the shared flag after reloading, so the same true value does not trigger a
            // second reload when it is delivered again.
            imagePermissionViewModel.reloadHomeEvent().setValue(false)
        }
    }

    private fun initDeepLinks() {
        AppLinkSdk.setEnabled(true)
        AppLinkSdk.initialize()
        DeepLinkData.fetch(requireContext()) {
            handleDeepLink(it)
        }
    }

    private fun handleDeepLink(data: DeepLinkData?) {
        // Stops here when the data or its URI is null.
        val uri = data?.uri?.toString() ?: return
        navigateSafely {
            val route = "android-app://shop.example/mizu/appUrl/app/"
            // substringAfter returns the whole string when the route is absent, so a URI without
            // this prefix is passed on unchanged.
            val cleanUrl = uri.substringAfter(route)
            findNavController().navigateToUrl(cleanUrl)
        }
    }

    // Waits until the container's NavController can be resolved, then runs the block
    private fun navigateSafely(block: (NavController) -> Unit) {
        // Runs on the view lifecycle scope, so the retry loop is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                // findNavController throws until the container has a controller. The failure is
                // caught and the lookup is retried every 50 ms.
                val lookup = runCatching { Navigation.findNavController(binding.fragmentContainer) }
                if (lookup.isSuccess) {
                    block(Navigation.findNavController(binding.fragmentContainer))
                    break
                } else {
                    // Waits off the main thread, then resumes on Main for the next attempt.
                    withContext(Dispatchers.Default) { delay(50) }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the deep link, which may be null, under the deep_link argument key.
         */
        fun newInstance(deepLink: String? = null) = HomeFragment().withArgs("deep_link" to deepLink)
    }

    /**
     * Sets each row's spacing from its view type. Some types get an extra edgeSpacing top inset at
     * position 0.
     */
    private inner class SpacingItemDecoration: RecyclerView.ItemDecoration() {

        /**
         * Converted from dp once when the decoration is created; this needs an attached activity,
         * which the lazy creation provides.
         */
        private val edgeSpacing = DensityUtils.dpToPx(requireActivity(), 10)
        private val bottomSpacing = DensityUtils.dpToPx(requireActivity(), 16)
        private val topSpacing = DensityUtils.dpToPx(requireActivity(), 6)
        private val smallSpacing = DensityUtils.dpToPx(requireActivity(), 5)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // For example, a product row gets a 10 dp top inset at position 0 and none elsewhere.
            val extraOffset = if (position == 0) edgeSpacing else 0

            val viewType = listAdapter.getItemViewType(position)

            when (viewType) {
                R.layout.list_item_home_slider_vp,
                R.layout.list_item_home_count_down,
                R.layout.list_item_product -> outRect.set(edgeSpacing, extraOffset, edgeSpacing, edgeSpacing)

                R.layout.list_item_home_image,
                R.layout.list_item_home_section -> outRect.set(edgeSpacing, extraOffset, edgeSpacing, edgeSpacing)

                R.layout.list_item_home_features -> outRect.set(edgeSpacing, topSpacing, edgeSpacing, bottomSpacing)
                // Brand rows have no side insets, unlike the edge-inset rows above.
                R.layout.list_item_home_brands -> outRect.set(0, topSpacing + extraOffset, 0, bottomSpacing)
                R.layout.list_item_home_other_categories -> outRect.set(edgeSpacing, 0, edgeSpacing, 0)

                R.layout.list_item_home_search_keys -> outRect.set(0, 0, 0, bottomSpacing)

                R.layout.list_item_order_active -> outRect.set(0, 0, 0, edgeSpacing)

                R.layout.list_item_home_gift_finder -> outRect.set(0, 0, 0, edgeSpacing)

                // The negative top inset pulls the see-all row 5 dp toward the item above, and the
                // bottom adds 5 dp.
                R.layout.list_item_home_see_all -> outRect.set(edgeSpacing, -smallSpacing, edgeSpacing, smallSpacing)

                else -> outRect.set(0, 0, 0, 0)
            }
        }
    }

    /**
     * Shrinks the button on any vertical scroll and extends it again when scrolling stops at the
     * very top.
     */
    private class FabScrollListener(val fab: ExtendedFloatingActionButton): RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                && !fab.isExtended
                && recyclerView.computeVerticalScrollOffset() == 0) {
                fab.extend()
            }
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any nonzero vertical delta, up or down, collapses an extended button.
            if (dy != 0 && fab.isExtended) {
                fab.shrink()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }
}
