/*
 * Drives one tab of the collections screen: a single RecyclerView whose ConcatAdapter stacks
 * favourite products, headers, empty-state items, collections and a loading row, filled from a
 * CollectionTabItemViewModel keyed by a list request type derived from the TAB_ID argument.
 * Requests go through requestPage and loadNextPage into the view model, triggered by swipe
 * refresh, the debounced search field, endless scrolling, sheet results and state events. Results
 * come back through LiveData observers that fill the adapters and the no-data screen. Adapter
 * events open a popup menu, navigate to create, edit, add-product or detail destinations, share,
 * or confirm delete and unfollow in a dialog. observeStates runs once per fragment in onCreate,
 * while the observers are attached for each view in onViewCreated.
 */
package com.rallemex.rallemex.ui.collection

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.views.CollectionNoDataScreen.ClickListener
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.Collection
import com.rallemex.rallemex.network.model.CollectionItemEvent
import com.rallemex.rallemex.network.model.CollectionListRequestType
import com.rallemex.rallemex.network.model.CollectionShare
import com.rallemex.rallemex.ui.collection.collectiondetail.CollectionDetailFragment
import com.rallemex.rallemex.ui.collection.createorupdate.CollectionCreateOrUpdateSheet
import com.rallemex.rallemex.ui.collection.newproduct.CollectionAddNewProductSheet
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.util.NewEndlessScrollListener
import com.rallemex.corev2.widget.CSAdapter
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.databinding.FragmentCollectionTabItemBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.WishlistCollectionEventPage
import com.seltavel.util.getQueryFlow
import com.seltavel.util.hideKeyboard
import com.google.android.material.navigation.NavigationBarView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_collection_tab_item.rvCollectionTab
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.BaseFragment
import unnamed.NoCollectionAdapter
import unnamed.CollectionListAdapter
import unnamed.CollectionMenuPopup
import unnamed.CollectionMenuPopup.CollectionMenuAction
import unnamed.CollectionTabItemViewModel
import unnamed.DialogBuilder
import unnamed.FavoriteCollectionAdapter
import unnamed.GlobalDirections
import unnamed.ProgressbarAdapter
import unnamed.CollectionTabScreenData
import unnamed.ShareUtils
import unnamed.dpToPx
import unnamed.withArgs

/**
 * Represents one of the collection tabs.
 * Shows the same list with a different data set depending on the tab.
 */
class CollectionTabItemFragment :
    BaseFragment(R.layout.fragment_collection_tab_item),
    NavigationBarView.OnItemReselectedListener {
    /**
     * Injected settings source; its collectionSettings supplies the minimum search length and the
     * full-collection message.
     */
    @Inject
    lateinit var appBehavior: AppBehaviour

    private val viewModel by viewModels<CollectionTabItemViewModel> { viewModelFactory }
    /**
     * When the view is destroyed, the delegate detaches the RecyclerView it had attached in
     * onViewCreated.
     */
    private val binding by viewBinding(FragmentCollectionTabItemBinding::bind, onViewDestroyed = {
        it.rvCollectionTab.detach()
    })
    /**
     * Created once per fragment instance; the same manager is handed to the RecyclerView and to
     * the endless scroll listener, so both see the same positions.
     */
    val layoutManager by lazy {
        linearLayoutManager()
    }

    private val noCollectionAdapter by lazy {
        NoCollectionAdapter(::onHandleEventNoCollectionAdapter)
    }

    private val collectionListAdapter by lazy {
        CollectionListAdapter(::onHandleEventCollectionListAdapter)
    }

    // Assigned tabId will be used to determine what data should we request
    private val tabId by lazy {
        (arguments ?: Bundle()).getInt("TAB_ID", -1)
    }

    /**
     * List request type based on the passed tabId, own collections when out of range
     */
    private val listRequestType by lazy {
        // Index is shifted by one, so the default tabId of -1 selects the first constant and tabId
        // 0 the second; any index outside the enum falls back to OnlyOwnCollections.
        CollectionListRequestType.values().getOrElse(tabId + 1) {
           CollectionListRequestType.OnlyOwnCollections
        }
    }

    private val productAdapter by lazy {
        // Product clicks are routed only when the item carries a link; a null link is ignored.
        FavoriteCollectionAdapter { link -> link?.let { route(it) } }
    }

    /**
     * A second CollectionListAdapter sharing the same event handler; renderScreenData fills it
     * only on the own-collections tab.
     */
    private val headerAdapter by lazy {
        CollectionListAdapter(::onHandleEventCollectionListAdapter)
    }

    private val loaderAdapter by lazy { ProgressbarAdapter() }
    /**
     * Order here is display order: products, headers, empty-state items, collections, then the
     * loading row at the bottom.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            productAdapter,
            headerAdapter,
            noCollectionAdapter,
            collectionListAdapter,
            loaderAdapter
        )
    }
    private val endlessScrollListener by lazy {
        LoadMoreListener(layoutManager)
    }
    /**
     * Routes the link of the no-data screen button; renderScreenData passes it together with that
     * link.
     */
    private var noDataActionListener = ClickListener { route(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment, before any view exists, with the request type resolved from the
        // arguments.
        viewModel.observeStates(listRequestType)
    }

    /**
     * When the tab is hidden, the search view keeps its expanded state but drops focus and the
     * keyboard.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            with(binding.searchView) {
                isIconified = false
                hideKeyboard()
                clearFocus()
            }
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Scrolls back to the first item when the tab is reselected
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        binding.rvCollectionTab.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // The soft keyboard is set not to resize or pan the window while this tab is resumed.
        coreFragmentActivity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )

        // Reload the list when one of the sheets reports a result
        parentFragment?.let {
            // Listeners are registered on the parent fragment on every resume; each reported
            // result reloads the first page with the current search text.
            CollectionCreateOrUpdateSheet.registerResultListener(it) { requestPage() }
            CollectionAddNewProductSheet.setResultListener(it) { requestPage() }
            CollectionDetailFragment.setNameChangeListener(it) { requestPage() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This flag allows us to determine whether we search or not even if search
        // is active and it has no text in it.
        var searchNeverFiredBefore = true
        with(binding) {
            rvCollectionTab.attach(
                concatAdapter,
                layoutManager,
                endlessScrollListener
            )
            swipeRefresh.setOnRefreshListener {
                requestPage(scrollToTop = true)
            }
            // Skips the first emitted value, waits 300 ms of quiet, trims and drops repeats before
            // deciding whether to search.
            searchView.getQueryFlow()
                .drop(1)
                .debounce(300L)
                // Removes whitespace from the beginning and end of the query
                .map { it.trim() }
                .distinctUntilChanged()
                .onEach {
                    // Minimum length comes from the collection settings, or 2 when none are
                    // loaded.
                    val minChars = appBehavior.collectionSettings.value?.collectionSearchMinRequiredCharactersCount ?: 2
                    // With the minimum of 2, after a search for "ab", typing "a" sets the flag
                    // back and reloads once with an empty query; further short queries do nothing
                    // until the flag is cleared again.
                    if (it.length < minChars) {
                        // Do not search until the query has at least minChars characters
                        if (!searchNeverFiredBefore) {
                            searchNeverFiredBefore = true
                            requestPage(refresh = true)
                        }
                        return@onEach
                    }

                    searchNeverFiredBefore = false
                    // requestPage reads the query text from the search view again rather than
                    // using the trimmed value here.
                    requestPage()

                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }


        viewModel.apply {
            // Each collections result is turned into screen data for this tab's request type and
            // rendered.
            collectionsLiveData.observe(viewLifecycleOwner) { renderScreenData(CollectionTabScreenData.from(it.result, listRequestType)) }
            baseResultLiveData.observe(viewLifecycleOwner) { onCollectionResult(it) }
            shareLiveData.observe(viewLifecycleOwner) { handleShare(it) }
            stateLiveData.observe(viewLifecycleOwner) { onCollectionStateChanged(it) }
            // A true value means the collections changed with the login state, so the lists are
            // cleared and reloaded.
            loginStateLiveData.observe(viewLifecycleOwner) { onCollectionsChanged(it) }
        }

        val owner = viewLifecycleOwner
        // On every lifecycle event of the view, the view model is told the view's current
        // lifecycle state.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            fun onAny() {
                viewModel.lifecycleState = owner.lifecycle.currentState
            }
        })
    }


    override fun showListLoader() {
        // The bottom loader is skipped while the swipe-refresh spinner is already showing, so only
        // one progress indicator is visible.
        if (!binding.swipeRefresh.isRefreshing) {
            loaderAdapter.submit(true)
        }
    }

    override fun hideListLoader() {
        loaderAdapter.hide()
    }

    /**
     * When [refresh] is true an empty query is passed, otherwise the latest query
     */
    private fun requestPage(
        refresh: Boolean = false,
        offset: Int? = null,
        scrollToTop: Boolean = false) {
        // Example: a swipe refresh calls this with scrollToTop true, loading with the current
        // query and a null offset, then resetting paging and scrolling to the top.
        val query = if (refresh) "" else binding.searchView.query.toString()
        viewModel.loadCollections(listRequestType, query, offset)

        if (scrollToTop) {
            // Paging is reset before scrolling so the listener counts again from the first page.
            endlessScrollListener.reset()
            rvCollectionTab.smoothScrollToPosition(0)
        }
    }

    private fun loadNextPage(offset: Int) {
        // Next pages keep the current search text so paging stays within the filtered results.
        val query = binding.searchView.query.toString()
        viewModel.loadNextPage(offset, listRequestType, query)
    }

    private fun navigateToCreateCollection(guid: String? = null, name: String? = null, isEdit: Boolean) {
        val direction = GlobalDirections.collectionCreateOrUpdateSheet(guid, name, isEdit, WishlistCollectionEventPage.CollectionHome)
        findNavController().navigate(direction)
    }


    private fun navigateToAddProduct(guid: String) {
        val direction = GlobalDirections.collectionAddNewProductSheet(guid)
        findNavController().navigate(direction)
    }

    private fun navigateToCollectionDetail(guid: String) {
        val direction = GlobalDirections.collectionDetail(guid)
        findNavController().navigate(direction)
    }

    private fun onCollectionResult(result: BaseResult) {
        // Any result reported by the view model, for example after delete or unfollow, triggers a
        // reload.
        endlessScrollListener.reset()
        // The reload starts from the first page, after the paging
        // listener is reset.
        requestPage()
    }

    private fun onCollectionsChanged(changed: Boolean) {
        if (changed) {
            clearAdapterLists()
            requestPage()
        }
    }

    private fun onCollectionStateChanged(state: CollectionAndFavoriteState?) {
        // Reacts only to events relevant to this tab: followed-collection changes on the following
        // tab, favourite or own-collection changes on the own tab.
        if (listRequestType == CollectionListRequestType.OnlyFollowingCollections &&
            state is CollectionAndFavoriteState.FollowedCollectionChanged
            || (listRequestType == CollectionListRequestType.OnlyOwnCollections && (state is CollectionAndFavoriteState.FavoriteChanged || state is CollectionAndFavoriteState.OwnCollectionChanged))) {
            runCatching {
                // Posted so the layout manager positions are read after the list has laid out.
                binding.rvCollectionTab.post {
                    // Reload directly only when the list is at its top
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0 &&
                        layoutManager.findFirstCompletelyVisibleItemPosition() != -1) {
                        // When the list is scrolled down, the reload goes through the
                        // swipe-refresh listener once resumed, which shows the spinner and scrolls
                        // back to the top; position -1 (no fully visible item) and 0 reload in
                        // place.
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            binding.swipeRefresh.isRefreshing = true
                            binding.swipeRefresh.refreshListener?.onRefresh()
                        }
                    } else {
                        requestPage()
                    }
                }
            }.onFailure {
                // If posting fails, the list is reloaded directly.
                requestPage()
            }
        }
    }

    private fun renderScreenData(data: CollectionTabScreenData) = with(binding) {
        // Any running swipe-refresh spinner stops once data arrives.
        swipeRefresh.isRefreshing = false
        searchView.isVisible = !data.isSearchHidden
        noCollectionAdapter.submitList(data.noCollectionItems)

        // Products and headers are only updated on the own-collections tab; other tabs leave those
        // adapters untouched.
        if (listRequestType == CollectionListRequestType.OnlyOwnCollections) {
            productAdapter.submitList(data.products)
            headerAdapter.submitList(data.headers)
        }
        collectionListAdapter.submitList(data.collections)

        noDataScreen.isVisible = !data.isNoDataHidden
        // All no-data fields come from dataScreen; when it or its noFavoriteProductOrFollowed
        // entry is missing, null is passed to each setter.
        noDataScreen.setIconWithUrl(data.dataScreen?.noFavoriteProductOrFollowed?.image)
        noDataScreen.setButtonVisible(!data.isButtonHidden)
        noDataScreen.setButtonText(data.dataScreen?.noFavoriteProductOrFollowed?.buttonText)
        noDataScreen.setText(data.dataScreen?.noFavoriteProductOrFollowed?.message)
        noDataScreen.setValueAndListener(data.dataScreen?.noFavoriteProductOrFollowed?.buttonLink, noDataActionListener)
    }

    private fun onHandleEventCollectionListAdapter(event: CollectionItemEvent) {
        when(event) {
            // Dot menu button of a collection item shows the popup menu
            is CollectionItemEvent.OnMoreClick -> {
                showCollectionMenu(event.collection)
            }
            is CollectionItemEvent.OnShareClick -> {
                // The view model produces a CollectionShare that arrives through shareLiveData and
                // handleShare.
                viewModel.shareCollection(event.collection.guid)
            }
            // Navigates to the add product sheet only if the collection is not full
            is CollectionItemEvent.OnAddProductClick -> {
                addProductToCollection(event.collection)
            }
            is CollectionItemEvent.OnCollectionClick -> {
                navigateToCollectionDetail(event.collection.guid)
            }
        }
    }

    private fun onHandleEventNoCollectionAdapter(event: NoCollectionAdapter.CollectionAction) =
        when (event) {
            NoCollectionAdapter.CollectionAction.DefaultClick -> {
                // Opens the create-or-update sheet with no guid or name and isEdit set to true.
                navigateToCreateCollection(isEdit = true)
            }
            is NoCollectionAdapter.CollectionAction.OnHelpCollection -> {
                event.link?.let { navigateToRoute(it) }
            }
        }

    private fun clearAdapterLists() {
        // Only adapters that are CSListAdapter get an empty list; CSAdapter instances and any
        // other type keep their content.
        for (adapter in concatAdapter.adapters) {
            when (adapter) {
                is CSListAdapter<*, *> -> {
                    adapter.submitList(null)
                }
                is CSAdapter<*> -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Shows up popup menu for clicked collection
     */
    private fun showCollectionMenu(collection: Collection) {
        // The popup is built for this tab's request type; actions other than the four handled here
        // do nothing.
        CollectionMenuPopup(requireContext(), listRequestType).show(collection.collectionName) {
            when (it) {
                CollectionMenuAction.EDIT_COLLECTION -> {
                    // Editing passes the existing guid and name with isEdit false.
                    navigateToCreateCollection(collection.guid, collection.collectionName, false)
                }
                CollectionMenuAction.ADD_PRODUCT -> {
                    addProductToCollection(collection)
                }
                CollectionMenuAction.DELETE -> {
                    createDeleteDialog(collection.guid)
                }
                CollectionMenuAction.UNFOLLOW -> {
                    // Unfollow reuses the delete dialog, flagged so confirmation calls unfollow
                    // instead of delete.
                    createDeleteDialog(collection.guid, true)
                }
                else -> {
                }
            }
        }
    }

    private fun addProductToCollection(collection: Collection) {
        // A full collection shows the configured full-collection message as an error instead of
        // navigating, or an empty string when no settings are loaded.
        if (collection.isCollectionFull.not()) {
            navigateToAddProduct(collection.guid)
        } else {
            val fullMessage = appBehavior.collectionSettings.value?.fullCollectionMessage ?: ""
            alerterFactory.create(this).showError(fullMessage)
        }
    }

    /**
     * The same title and message strings are used for delete and unfollow; only the view model
     * call on confirmation differs.
     */
    private fun createDeleteDialog(guid: String,
                                   isUnfollow: Boolean = false) = DialogBuilder()
        // DialogBuilder's fields: titleColor is the icon, messageColor its size, subtitle the
        // title (imageRes its colour, imageHeight its style), inputHint the message (iconRes its
        // colour), as CsDialogFragment reads them.
        .setTitleColor(R.drawable.vc_delete_red)
        .setMessageColor(dpToPx(64))
        .setSubtitle(getString(R.string.own_collection_delete_))
        .setCornerRadius(16f)
        .setImageRes(R.color.color_black)
        .setImageHeight(R.style.CS_TextAppearance_SemiBold)
        .setInputHint(getString(R.string.collection_delete_message))
        .setIconRes(R.color.cs_grey_dark)
        .setDimAmount(16f)
        .setFullWidth(true)
        .setOutsideCancelable(true)
        .setCancelable(true)
        .setPositiveButton(
            getString(R.string.collection_admit),
            // Background, border, text and ripple colours, no underline.
            DialogBuilder.ButtonStyle(R.color.cs_green, R.color.white, R.color.white, R.color.cs_green, false)
        )
        .setOnPositiveClick { dialog ->
            if (isUnfollow) {
                viewModel.unfollowCollection(guid)
            } else {
                viewModel.deleteCollection(guid)
            }
            // The dialog is dismissed right after the view model call is issued; the outcome
            // arrives later through baseResultLiveData.
            dialog.dismiss()
        }
        .show(this, "CSDialog")

    companion object {
        // The tab id is stored under the same TAB_ID key that the tabId property reads; without
        // arguments it reads -1.
        fun newInstance(tabId: Int) = CollectionTabItemFragment().withArgs("TAB_ID" to tabId)
    }

    /**
     * Inner class so the offset produced by NewEndlessScrollListener can reach this fragment's
     * loadNextPage.
     */
    private inner class LoadMoreListener(layoutManager: LinearLayoutManager) :
        NewEndlessScrollListener(layoutManager) {
        override fun onLoadMore(offset: Int) {
            loadNextPage(offset)
        }
    }

    private fun navigateToRoute(link: String) {
        route(link)
    }

    private fun handleShare(share: CollectionShare?) {
        // Shares only when both the share result and its short link are non-null.
        share?.shortLink?.let { ShareUtils.shareText(context, it) }
    }

    override fun screenName(): String? = null
}
