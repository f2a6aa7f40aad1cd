/*
 * Shows one collection's products, or the favourites list when no collection GUID is given, as a
 * paged list with a search filter, an options icon in the toolbar and several bottom sheets for
 * editing. onCreate stores the GUID and deep-link flag on CollectionViewModel and starts the first
 * load. The LiveData observed in onViewCreated feed render and the result handlers. render ends by
 * invalidating the options menu, so onCreateOptionsMenu rebuilds the icon and CollectionMenu from
 * the latest view state. Reloads that start from the first page reset the endless scroll listener
 * and may set scrollToTopPending, which is cleared once the adapter has committed the next list.
 */
package com.rallemex.rallemex.ui.collection.collectiondetail

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.views.CollectionOptionsMenuImageView
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.CollectionShare
import com.rallemex.rallemex.network.usecases.collection.CollectionDeleteUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionOrFavoriteProductGetUseCase
import com.rallemex.rallemex.ui.auth.AuthPagerFragment
import com.rallemex.rallemex.ui.collection.createorupdate.CollectionCreateOrUpdateSheet
import com.rallemex.rallemex.ui.collection.newproduct.CollectionAddNewProductSheet
import com.rallemex.rallemex.ui.collection.updateproduct.CollectionUpdateProductSheet
import com.rallemex.corev2.R as CoreR
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.util.NewEndlessScrollListener
import com.rallemex.corev2.widget.CSAdapter
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.databinding.FragmentCollectionDetailBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.WishlistCollectionEventPage
import com.seltavel.util.getQueryFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.ActionButtonType
import unnamed.AddNewProductDirections
import unnamed.AddToCollectionDirections
import unnamed.CollectionAddNewProductSheetArgs
import unnamed.CollectionDetailFragmentArgs
import unnamed.CollectionViewModel
import unnamed.CollectionMenu
import unnamed.BaseFragment
import unnamed.CrashReporter
import unnamed.FavoriteLikeHandler
import unnamed.DialogBuilder
import unnamed.GlobalDirections
import unnamed.PreferenceHelper
import unnamed.CollectionDetailProductAdapter
import unnamed.ShareUtils
import unnamed.FavoriteViewModel
import unnamed.ProgressbarAdapter
import unnamed.viewBinding

class CollectionDetailFragment :
    BaseFragment(R.layout.fragment_collection_detail) {

    override fun screenName(): String? = null

    @Inject
    lateinit var spHelper: PreferenceHelper

    @Inject
    lateinit var appBehaviour: AppBehaviour

    /**
     * Both view models come from the same factory and are scoped to this fragment, so they live as
     * long as the fragment rather than its view.
     */
    private val viewModel: CollectionViewModel by viewModels {
        viewModelFactory
    }

    private val favoriteViewModel: FavoriteViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Binds against requireView, so it can only be read while the view exists. The second lambda,
     * which detaches rvProduct, is handed to viewBinding together with the binder.
     */
    private val binding: FragmentCollectionDetailBinding by viewBinding(
        { fragment: Fragment -> FragmentCollectionDetailBinding.bind(fragment.requireView()) },
        { it.rvProduct.detach() }
    )

    private val layoutManager: LinearLayoutManager by lazy {
        linearLayoutManager()
    }

    private val loaderAdapter: ProgressbarAdapter by lazy { ProgressbarAdapter() }

    private val productAdapter: CollectionDetailProductAdapter by lazy {
        CollectionDetailProductAdapter(
            ::goProductDetailOnClick,
            ::moreOnClick,
            ::favoriteOnClick
        )
    }

    /**
     * ConcatAdapter lays out its adapters in order, so the product rows come first and the
     * progress row always sits at the end of the list.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(productAdapter, loaderAdapter)
    }

    private val navArgs: CollectionDetailFragmentArgs by navArgs()

    /**
     * Each page request carries the current search text, so later pages keep the same filter.
     * Fresh loads call reset() so that page counting starts again.
     */
    private val endlessScrollListener: NewEndlessScrollListener by lazy {
        object : NewEndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                viewModel.loadNextPage(binding.searchView.query?.toString(), page)
            }
        }
    }

    /**
     * Rebuilt by setupOptionsMenu each time the options menu is created, and null until the first
     * view state has arrived.
     */
    private var collectionMenu: CollectionMenu? = null
    private var optionsMenuView: CollectionOptionsMenuImageView? = null
    /**
     * Set before a reload that should land at the top, and consumed by scrollToTopIfNeeded after
     * submitList commits.
     */
    private var scrollToTopPending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // A missing GUID becomes an empty string. An empty GUID is what wishlistEventPage and
        // reloadProducts treat as the favourites list.
        viewModel.guid = navArgs.collectionGUID ?: ""
        viewModel.filterEnabled = navArgs.isFromDeepLink
        // Loading here rather than in onViewCreated runs once per fragment instance. A recreated
        // view still gets the latest state, because LiveData replays it to the new observer.
        viewModel.loadCollection()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_collection_options, menu)
        val menuItem = menu.findItem(R.id.action_options)
        optionsMenuView =
            (menuItem.actionView?.findViewById<CollectionOptionsMenuImageView>(R.id.img_option))

        // With no state yet, the icon gets no image or click listener and collectionMenu keeps its
        // previous value.
        val viewState = viewModel.viewState.value
        viewState?.let {
            viewState.actionType
                ?.let {
                    optionsMenuView?.setImageState(it)

                    // The click listener captures this viewState, so a click acts on the state the
                    // menu was built from.
                    menu.findItem(R.id.action_options).actionView
                        ?.findViewById<FrameLayout>(R.id.clickArea)
                        ?.setOnClickListener { v ->
                            showMoreMenuFromOptions(viewState, v)
                        }
                }

            setupOptionsMenu(viewState.result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvProduct.attach(concatAdapter, layoutManager, endlessScrollListener)

        observeViewModel()
        registerResultListeners()
        initSearchView()

        binding.refreshLayout.setOnRefreshListener {
            clearAndReload()
        }

        // Copies every lifecycle change of the view into the view model, so it can see whether the
        // view is currently started or resumed.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { owner, _ ->
                viewModel.lifecycleState = owner.lifecycle.currentState
            }
        )
    }

    private fun initSearchView() {
        var minLengthMatched = true

        // drop(1) skips the first value the query flow emits. debounce waits 300 ms of quiet
        // typing, and trimming before distinctUntilChanged makes "abc " and "abc" count as one
        // query.
        binding.searchView.getQueryFlow()
            .conflate()
            .drop(1)
            .debounce(300)
            .map { it.trim() }
            .distinctUntilChanged()
            .onEach { query ->
                val characterLength: Int =
                    appBehaviour.collectionSettings.value?.collectionSearchMinRequiredCharactersCount ?: 2

                // minLengthMatched is false only while the last load was filtered. With the
                // default minimum of 2: "r" does nothing, "re" loads filtered, then "r" loads
                // unfiltered once, and a later "" does nothing.
                if (query.length >= characterLength) {
                    minLengthMatched = false
                    viewModel.loadCollectionIfUnset(colorFilter = query.toString())
                } else if (!minLengthMatched) {
                    minLengthMatched = true
                    viewModel.loadCollectionIfUnset()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again with the next view.
     */
    private fun observeViewModel() {
        with(viewModel) {
            viewState.observe(viewLifecycleOwner) { render(it) }
            deleteResult.observe(viewLifecycleOwner) { onDeleteResult(it) }
            productDeleteResult.observe(viewLifecycleOwner) { refreshAfterUpdate(it) }
            followResult.observe(viewLifecycleOwner) { handleSaveResult(it) }
            share.observe(viewLifecycleOwner) { handleShare(it) }
            refreshRequested.observe(viewLifecycleOwner) { onRefreshRequested(it) }
            loginState.observe(viewLifecycleOwner) { reloadProducts(it) }
        }

        favoriteViewModel.getSuccessLiveData().observe(viewLifecycleOwner, ::onFavoriteSuccess)
    }

    private fun registerResultListeners() {
        // A sheet that changed a product reloads with the current search text, but only when it
        // reports that a reload is needed.
        CollectionUpdateProductSheet.setResultListener(this) { shouldReload ->
            if (shouldReload) {
                viewModel.loadCollectionIfUnset(colorFilter = binding.searchView.query?.toString())
            }
        }

        CollectionCreateOrUpdateSheet.registerResultListener(this) { updatedName ->
            setToolbarTitle(updatedName)
            // The result goes to the same FragmentManager that a fragment registered through
            // setNameChangeListener listens on, so the parent screen can show the new name too.
            setFragmentResult(
                NAME_CHANGE_LISTENER,
                bundleOf(NAME_CHANGE_LISTENER to updatedName)
            )
        }

        // A product added through this sheet triggers a reload without any search filter.
        CollectionAddNewProductSheet.setResultListener(this) {
            viewModel.loadCollectionIfUnset()
        }
    }

    private fun render(state: CollectionViewModel.CollectionDetailViewState) {
        // A not-found message shows an error and leaves the screen. The early return keeps the
        // rest of the state from being rendered.
        if (!state.result.noCollectionFoundMessage.isNullOrEmpty()) {
            alerterFactory.create(this).showError(state.result.noCollectionFoundMessage ?: "")
            findNavController().popBackStack()
            return
        }

        // An empty collection name falls back to the favourites title.
        val title = if (state.result.collectionName.isNotEmpty()) {
            state.result.collectionName
        } else {
            getString(R.string.menu_my_favorites)
        }

        setToolbarTitle(title)

        // The callback runs after the diff has been applied, so the scroll to the top happens once
        // the new rows are in place.
        productAdapter.submitList(state.productList) {
            scrollToTopIfNeeded()
        }

        binding.searchView.isVisible = state.hasContent()
        // The empty screen appears only for a null list, not an empty one, and only when
        // empty-state content is present.
        binding.noDataScreen.isVisible = state.productList == null && state.noDataProducts != null

        with(binding.noDataScreen) {
            setIconWithUrl(state.noDataProducts?.image)
            // The button opens the fragment resolved for its link and passes it this collection's
            // GUID. If either the activity or the fragment is null, nothing happens.
            setButton(state.noDataProducts?.buttonText, state.noDataProducts?.buttonLink) {
                val fragment = coreFragmentActivity?.fragmentForLink(it)
                fragment?.arguments =
                    CollectionAddNewProductSheetArgs(navArgs.collectionGUID).toBundle()

                fragment?.let { putFragmentToBackStack(fragment) }
            }
            setButtonVisible(state.noDataProducts?.buttonText?.isNotEmpty() == true)
            setText(state.noDataProducts?.message)
        }

        // Stops the pull-to-refresh spinner and rebuilds the options menu from the new state.
        binding.refreshLayout.isRefreshing = false
        coreFragmentActivity?.invalidateOptionsMenu()
    }

    private fun handleOptionsClick(result: CollectionOrFavoriteProductGetUseCase.Result) {
        // The icon's state is compared with the order values of ActionButtonType. MORE opens the
        // collection options, SAVE follows, SAVED unfollows, and any other state does nothing.
        when (optionsMenuView?.state) {
            ActionButtonType.MORE.order -> {
                collectionMenu?.showOptions { action ->
                    handleCollectionAction(action, result)
                }
            }
            ActionButtonType.SAVE.order -> viewModel.toggleFollow(true)
            ActionButtonType.SAVED.order -> viewModel.toggleFollow(false)
        }
    }

    private fun handleCollectionAction(
        action: CollectionMenu.Option,
        result: CollectionOrFavoriteProductGetUseCase.Result
    ) {
        when (action) {
            CollectionMenu.Option.UPDATE -> {
                findNavController().navigate(
                    GlobalDirections.collectionUpdate(
                        navArgs.collectionGUID ?: "",
                        result.collectionName,
                        false,
                        wishlistEventPage
                    )
                )
            }
            CollectionMenu.Option.ADD_NEW_PRODUCT -> {
                // A full collection shows its message and opens nothing.
                if (result.isCollectionFull) {
                    alerterFactory.create(this).showError(result.fullCollectionMessage)
                    return
                }
                when {
                    result.isHaveFavorite -> {
                        openAddNewProduct(navArgs.collectionGUID ?: "")
                    }
                    // Users with no favourites are sent to the configured noFavoriteProducts link
                    // instead of the add-product sheet.
                    !result.isHaveFavorite -> {
                        val url = appBehaviour.collectionSettings.value?.noFavoriteProducts?.buttonLink
                        route(url ?: "")
                    }
                }
            }
            CollectionMenu.Option.SHARE -> {
                // Sharing is only requested when the list has at least one row; otherwise the
                // result's alert message is shown.
                if (productAdapter.itemCount > 0) {
                    viewModel.shareCollection()
                } else {
                    alerterFactory.create(this).showError(result.collectionFullAlertMessage)
                }
            }
            // The null product id means the whole collection. The second flag decides between
            // unfollowing and deleting.
            CollectionMenu.Option.DELETE -> showDeleteDialog(null, !result.isOwnCollection)
            CollectionMenu.Option.WHAT_IS -> {
                val collectionInfoUrl =
                    appBehaviour.collectionSettings.value?.collectionInfoPageUrl

                route(collectionInfoUrl ?: "")
            }
        }
    }

    /**
     * This is the per-product menu. Logged-out users get the auth screen instead.
     */
    private fun moreOnClick(model: ProductViewModel) {
        if (spHelper.isLoggedIn()) {
            collectionMenu?.show { action -> handleMenuAction(action, model) }
        } else {
            putFragmentToBackStack(AuthPagerFragment.create())
        }
    }

    private val wishlistEventPage: WishlistCollectionEventPage
        get() {
            // Both a null and an empty GUID count as the favourites page.
            return if (navArgs.collectionGUID.isNullOrEmpty()) {
                WishlistCollectionEventPage.Favorites
            } else {
                WishlistCollectionEventPage.CollectionProductListing
            }
        }

    /**
     * The login state is read at click time and passed along with the event.
     */
    private fun favoriteOnClick(event: LikeEvent) {
        FavoriteLikeHandler.handle(
            this,
            favoriteViewModel,
            spHelper.isLoggedIn(),
            event,
            wishlistEventPage
        )
    }

    private fun goProductDetailOnClick(model: ProductViewModel) {
        route(model.link)
    }

    private fun toggleFavorite(model: ProductViewModel) {
        // The model is flipped in place before the event is built, so the LikeEvent carries the
        // new favourite state.
        model.favorite = !model.favorite

        // A non-empty variant code takes priority. With variantCode "" the product code is sent.
        val code =
            if (!TextUtils.isEmpty(model.variantCode)) {
                model.variantCode
            } else {
                model.code
            }

        favoriteOnClick(
            LikeEvent(
                code,
                model.id,
                model.name,
                null,
                model.price,
                model.favorite,
                null
            )
        )
    }

    private fun goToDetail(id: Int) {
        findNavController().navigate(
            AddToCollectionDirections.actionAddToCollection(
                id,
                eventPage = wishlistEventPage
            )
        )
    }

    private fun openAddNewProduct(guid: String) {
        findNavController().navigate(AddNewProductDirections.actionAddNewProduct(guid))
    }

    /**
     * Runs when loginState emits. Both lists are cleared first. On the favourites list, true
     * restarts paging from the top with the current filter and false leaves the screen. A real
     * collection just reloads, without resetting paging or the scroll flag.
     */
    private fun reloadProducts(fromStartIfAdded: Boolean) {
        clearAdapterLists()

        if (navArgs.collectionGUID.isNullOrEmpty()) {
            if (fromStartIfAdded) {
                endlessScrollListener.reset()
                scrollToTopPending = true
                viewModel.loadCollection(colorFilter = binding.searchView.query?.toString())
            } else {
                findNavController().popBackStack()
            }
            return
        }

        viewModel.loadCollection(colorFilter = binding.searchView.query?.toString())
    }

    private fun clearAdapterLists() {
        // Only list adapters get a null list. The loader row is left as it is unless it is itself
        // a CSListAdapter.
        concatAdapter.adapters.forEach {
            if (it is CSListAdapter<*, *>) {
                it.submitList(null)
            } else if (it is CSAdapter<*>) {
                // Plain adapters hold no list to clear
            }
        }
    }

    private fun setupOptionsMenu(result: CollectionOrFavoriteProductGetUseCase.Result) {
        // The favourites check comes first, so a favourite-products collection gets the FAVORITE
        // menu whatever its ownership.
        collectionMenu = CollectionMenu(requireContext(), when {
            result.isFavoriteProductsCollection -> CollectionMenu.Type.FAVORITE
            result.isOwnCollection -> CollectionMenu.Type.OWN_COLLECTION
            result.isOwnCollection.not() -> CollectionMenu.Type.NOT_OWN_COLLECTION
            else -> {
                CrashReporter.get().log("Ozanın dikkatine")
                CollectionMenu.Type.NONE
            }
        })
    }

    private fun handleMenuAction(action: CollectionMenu.Action, model: ProductViewModel) {
        when (action) {
            // All three add actions open the same add-to-collection flow for the product.
            CollectionMenu.Action.ADD_OWN_COLLECTION,
            CollectionMenu.Action.ADD_OTHER_COLLECTION,
            CollectionMenu.Action.ADD_COLLECTION -> {
                goToDetail(model.id)
            }
            CollectionMenu.Action.DELETE -> {
                showDeleteDialog(model.id)
            }
            // Removing from favourites goes through toggleFavorite, which flips the flag and sends
            // a like event rather than deleting a row directly.
            CollectionMenu.Action.DELETE_FAVORITE -> {
                toggleFavorite(model)
            }
        }
    }

    private fun showMoreMenuFromOptions(viewState: CollectionViewModel.CollectionDetailViewState, v: View) {
        if (spHelper.isLoggedIn()) {
            handleOptionsClick(viewState.result)
        } else {
            putFragmentToBackStack(AuthPagerFragment.create())
        }
    }

    /**
     * A null productId selects the whole-collection texts and actions. isNotOwnCollection defaults
     * to false and is only read when productId is null.
     */
    private fun showDeleteDialog(productId: Int?, isNotOwnCollection: Boolean = false) {
        DialogBuilder()
            .setTitleColor(R.drawable.vc_delete_red)
            .setSubtitle(
                if (productId == null) {
                    getString(R.string.collection_delete_warning)
                } else {
                    getString(R.string.collection_delete_product_warning)
                }
            )
            .setInputHint(
                if (productId == null) {
                    getString(R.string.collection_delete_info_message)
                } else {
                    getString(R.string.collection_delete_product_info_message)
                }
            )
            .setImageRes(android.R.color.black)
            .setCancelable(true)
            .setOutsideCancelable(true)
            .setFullWidth(true)
            .setPositiveButton(
                getString(R.string.canvas_save_positive),
                // Background, border, text and ripple colours, no underline.
                DialogBuilder.ButtonStyle(R.color.cs_green, R.color.cs_green, R.color.color_white, CoreR.color.colorAccent, false)
            )
            .setOnPositiveClick { dialog ->
                dialog.dismiss()

                // The dialog is dismissed before the view model call, so it closes even while the
                // request is still running.
                if (productId == null) {
                    // Someone else's collection is only unfollowed, an own one is deleted
                    if (isNotOwnCollection) {
                        viewModel.toggleFollow(false)
                    } else {
                        viewModel.deleteCollection()
                    }
                } else {
                    viewModel.deleteProduct(productId)
                }
            }
            .show(this, "CSDialog")
    }

    private fun onFavoriteSuccess(success: Boolean) {
        if (success) {
            // The second argument is the row count minus one, e.g. 12 rows give 11. The same value
            // is passed as sortByType in refreshAfterUpdate.
            viewModel.loadCollectionIfUnset(
                binding.searchView.query.toString(),
                productAdapter.itemCount.minus(1)
            )
        }
    }

    override fun showListLoader() {
        // The bottom loader row is not shown while the pull-to-refresh spinner is active.
        if (binding.refreshLayout.isRefreshing.not()) {
            loaderAdapter.setVisible(true)
        }
    }

    override fun hideListLoader() {
        loaderAdapter.hide()
    }

    /**
     * Runs after a product deletion. Paging is reset so the reload starts from the first page
     * again.
     */
    private fun refreshAfterUpdate(result: BaseResult) {
        endlessScrollListener.reset()
        viewModel.loadCollectionIfUnset(
            colorFilter = binding.searchView.query?.toString(),
            sortByType = productAdapter.itemCount.minus(1)
        )
    }

    /**
     * A finished deletion leaves this screen.
     */
    private fun onDeleteResult(result: CollectionDeleteUseCase.Result) {
        pressBack()
    }

    private fun handleSaveResult(result: BaseResult) {
        // An icon showing SAVE switches to SAVED. If a follow is pending it goes back to SAVE.
        // Otherwise the success message is shown and the screen closes.
        if (optionsMenuView?.optionState == ActionButtonType.SAVE.order) {
            optionsMenuView?.setImageState(ActionButtonType.SAVED.order)
        } else if (viewModel.isFollowPending) {
            optionsMenuView?.setImageState(ActionButtonType.SAVE.order)
        } else {
            alerterFactory.create(this).showSuccess(result.message)
            findNavController().popBackStack()
        }
    }

    private fun handleShare(share: CollectionShare) {
        // Nothing is shared unless the result reports success.
        if (share.success) {
            ShareUtils.shareText(context, share.shortLink)
        }
    }

    /**
     * Used by pull-to-refresh and onRefreshRequested. It sets the scroll flag and resets paging
     * before the load, so the first page appears at the top.
     */
    private fun clearAndReload() {
        scrollToTopPending = true
        endlessScrollListener.reset()
        viewModel.loadCollection(colorFilter = binding.searchView.query?.toString())
    }

    private fun onRefreshRequested(refresh: Boolean) {
        // post runs after the pending layout, so the visible positions are current. -1 (no fully
        // visible row) and 0 both take the direct path.
        binding.rvProduct.post {
            // Away from the top the refresh layout drives the reload, at the top it is done directly
            if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0 &&
                layoutManager.findFirstCompletelyVisibleItemPosition() != -1
            ) {
                // Setting isRefreshing shows the spinner, and onRefresh then runs clearAndReload
                // through the listener set in onViewCreated.
                binding.refreshLayout.isRefreshing = true
                binding.refreshLayout.refreshListener?.onRefresh()
            } else {
                clearAndReload()
            }
        }
    }

    private fun scrollToTopIfNeeded() {
        if (scrollToTopPending) {
            binding.rvProduct.scrollToPosition(0)
            // The flag is cleared so that later list updates, such as page appends, keep the
            // scroll position.
            scrollToTopPending = false
        }
    }

    companion object {
        /**
         * Used as both the result key and the bundle key for the renamed collection's name.
         */
        private const val NAME_CHANGE_LISTENER = "CollectionDetailFragment.NotifyCollectionName"

        /**
         * The given fragment must share a FragmentManager with this one to receive the result. A
         * missing or empty name never reaches the callback.
         */
        fun setNameChangeListener(fragment: Fragment, nameChanged: (String) -> Unit) {
            fragment.setFragmentResultListener(NAME_CHANGE_LISTENER) { _, bundle ->
                val newName = bundle.getString(NAME_CHANGE_LISTENER, "")

                if (!newName.isNullOrEmpty()) {
                    nameChanged(newName)
                }
            }
        }
    }

}
