/*
 * Shows a bottom sheet listing collections, where tapping a row asks the view model to toggle the
 * product from the navigation arguments in that collection. The view model's collection LiveData
 * drives the rendered rows, empty state and header. Its collection events publish a fragment
 * result and refresh the affected row. More pages load as the list scrolls, through a loader row
 * appended after the items. Returning from the create-collection sheet resets paging and reloads
 * from the start.
 */
package com.rallemex.rallemex.ui.collection.updateproduct

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.rallemex.rallemex.network.model.CollectionState
import com.rallemex.rallemex.ui.collection.createorupdate.CollectionCreateOrUpdateSheet
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.debounceClick
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.dividerDecoration as newDividerDecoration
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.util.NewEndlessScrollListener
import com.rallemex.databinding.SheetCollectionUpdateProductsCollectionsBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.WishlistCollectionEventPage
import unnamed.BaseSheetFragment
import unnamed.CollectionNamesAdapter
import unnamed.CollectionUpdateProductViewModel
import unnamed.GlobalDirections
import unnamed.ProgressbarAdapter
import unnamed.CollectionListState
import unnamed.CollectionUpdateProductArgs
import unnamed.viewBindingNullable

class CollectionUpdateProductSheet : BaseSheetFragment(R.layout.sheet_collection_update_products_collections) {
    /**
     * The trailing block runs with the binding and detaches the list from its adapters. The
     * adapters and scroll listener are lazy fragment fields, so they outlive the view and are
     * attached again in onViewCreated.
     */
    private val binding by viewBindingNullable(SheetCollectionUpdateProductsCollectionsBinding::bind) {
        it.rvCollection.detach()
    }

    private val layoutManager by lazy { linearLayoutManager() }
    private val listLoader by lazy { ProgressbarAdapter() }
    private val productAdapter by lazy {
        CollectionNamesAdapter {
            // A missing fromEventPage argument falls back to Deeplink; onClickedNewCollection uses
            // the same default.
            viewModel.toggleProductInCollection(it, args.fromEventPage ?: WishlistCollectionEventPage.Deeplink)
        }
    }
    private val dividerDecoration by lazy { newDividerDecoration() }

    private val args: CollectionUpdateProductArgs by navArgs()

    private val viewModel: CollectionUpdateProductViewModel by viewModels { vFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so the view model gets productId once per
        // fragment instance, not on each view recreation.
        viewModel.setSortType(args.productId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The first access here builds concatAdapter and scrollListener. The product adapter
            // comes first in the ConcatAdapter, so the loader row always sits below the collection
            // rows.
            rvCollection.attach(
                adapter = concatAdapter,
                layoutManager = layoutManager,
                scrollListener = scrollListener,
                decorators = listOf(dividerDecoration)
            )

            btnNewCollection.debounceClick(::onClickedNewCollection)
            btnNewCollection2.debounceClick(::onClickedNewCollection)

            rvCollection.itemAnimator = null
            addedFavorite.isVisible = args.isFromFavorite
        }

        viewModel.getCollectionsLiveData().observe(viewLifecycleOwner) {
            renderState(it)
        }

        viewModel.getCollectionEvents().observe(viewLifecycleOwner) {
            onCollectionUpdated(it)
        }

        // Loading starts only after both observers are registered.
        viewModel.loadCollections()
        CollectionCreateOrUpdateSheet.registerResultListener(this, ::onCollectionNewSheetResultListener)
    }

    private fun renderState(state: CollectionListState) {
        productAdapter.warningText = state.warningText

        // content and emptyState are toggled from the same flag, so exactly one of them is shown.
        binding.content.isGone = state.isEmpty
        binding.emptyState.isVisible = state.isEmpty

        productAdapter.submitList(state.items)

        binding.header.setIconWithUrl(state.iconUrl)
        binding.header.setText(state.text)
    }

    private fun onCollectionUpdated(state: CollectionState) {
        // Stores KEY mapped to true in the result bundle, which setResultListener reads back under
        // the same key.
        fragmentResult.setResult(KEY, KEY to true)
        productAdapter.notifyCollectionChanged(state)
    }

    private val scrollListener by lazy {
        object : NewEndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                // The page number comes from the endless scroll listener, which reset() restarts
                // after a new collection is created.
                viewModel.loadCollectionPage(page)
            }
        }
    }

    private val concatAdapter by lazy {
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
            .build()

        ConcatAdapter(config, productAdapter, listLoader)
    }

    private fun onClickedNewCollection(view: View) {
        findNavController().navigate(
            GlobalDirections.collectionCreateOrUpdateSheet(
                null,
                null,
                false,
                args.fromEventPage ?: WishlistCollectionEventPage.Deeplink
            )
        )
    }

    override fun hideListLoader() {
        listLoader.hide()
    }

    override fun showListLoader() {
        listLoader.submit(true)
    }

    override fun getUseLine(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY = "CollectionUpdateProductSheet"

        fun setResultListener(fragment: Fragment, block: (Boolean) -> Unit) {
            fragment.setFragmentResultListener(KEY) { _, bundle ->
                bundle.getBoolean(KEY, false).takeIf { it }?.let {
                    block(it)
                }
            }
        }
    }

    // Reloads the collections from the first page after a new collection was created.
    private fun onCollectionNewSheetResultListener(s: String) {
        // Paging state and the scroll listener are reset before the list is cleared and reloaded,
        // so the next load-more request counts pages from the first page again.
        viewModel.resetPaging()
        scrollListener.reset()
        binding.rvCollection.scrollToPosition(0)
        productAdapter.submitList(null)
        viewModel.loadCollections()
    }
}
