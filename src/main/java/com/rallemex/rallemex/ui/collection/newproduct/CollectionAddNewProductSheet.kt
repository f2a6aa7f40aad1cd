/*
 * Shows a paged list of products in a sheet and lets the user add one to the collection whose guid
 * comes from the navigation args. onViewCreated wires the list, observes two view-model streams
 * and requests page 1, and later pages come from the endless scroll listener calling loadProducts.
 * A tap on the add action sends the request through CollectionAddNewProductViewModel and keeps the
 * row position in selectedPosition. handleAddResult reads that position when addResult emits,
 * updates that row and posts RESULT_KEY. The fragment that opened the sheet receives that value
 * through setResultListener.
 */
package com.rallemex.rallemex.ui.collection.newproduct

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.usecases.favorite.FavoriteProductsGetUseCase
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.util.NewEndlessScrollListener
import com.rallemex.databinding.SheetCollectionAddNewProductBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.WishlistCollectionEventPage
import javax.inject.Inject
import unnamed.CollectionAddNewProductViewModel
import unnamed.BaseSheetFragment
import unnamed.CountryAndLanguagePreferences
import unnamed.CollectionAddNewProductSheetArgs
import unnamed.FavoriteLikeHandler
import unnamed.CollectionAddProductAdapter
import unnamed.FavoriteViewModel
import unnamed.ProgressbarAdapter
import unnamed.viewBinding

class CollectionAddNewProductSheet : BaseSheetFragment(R.layout.sheet_collection_add_new_product) {
    /**
     * The block calls detach on the list, the counterpart of the attach done in onViewCreated.
     */
    private val binding by viewBinding(SheetCollectionAddNewProductBinding::bind) {
        it.rvNewProduct.detach()
    }
    private val collectionViewModel: CollectionAddNewProductViewModel by viewModels { vFactory }
    private val favoriteViewModel: FavoriteViewModel by viewModels { vFactory }

    @Inject lateinit var spHelper: CountryAndLanguagePreferences

    override fun getUseLine(): Boolean = true

    private val args by navArgs<CollectionAddNewProductSheetArgs>()
    /**
     * Written by addCollectionOnClick once the request is sent and read by handleAddResult when
     * addResult emits, so it holds only the most recently tapped row.
     */
    private var selectedPosition: Int = 0

    private val listLoader by lazy { ProgressbarAdapter() }

    private val collectionId by lazy { args.collectionGuid }

    private val productAdapter by lazy {
        CollectionAddProductAdapter(
            ::goProductDetailOnClick, ::favoriteOnClick
        ) { product: ProductViewModel, position: Int ->
            addCollectionOnClick(product, position)
        }
    }

    /**
     * Products come first and the progress row comes last. View types are shared across both
     * adapters, while each adapter's stable ids are kept apart so equal ids from the two adapters
     * cannot clash.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
                .build(),
            productAdapter, listLoader
        )
    }
    private val layoutManager by lazy { linearLayoutManager() }

    private val scrollListener by lazy {
        object : NewEndlessScrollListener(layoutManager) {
            /**
             * Only pages after the first are requested from here, because page 1 is requested
             * directly in onViewCreated.
             */
            override fun onLoadMore(page: Int) {
                collectionViewModel.loadProducts(page)
            }
        }
    }

    private fun addCollectionOnClick(product: ProductViewModel, position: Int) {
        // With no collection guid in the args the tap does nothing and selectedPosition keeps its
        // earlier value.
        collectionId?.let {
            collectionViewModel.addProductToCollection(it, product.id.toInt())
            selectedPosition = position
        }
    }

    private fun handleAddResult(result: BaseResult) {
        // Sets the tapped row's favorite state from result.success, then posts RESULT_KEY with
        // true whatever that flag was.
        productAdapter.setFavoriteAt(result.success, selectedPosition)

        fragmentResult.setResult(
            RESULT_KEY,
            RESULT_KEY to true,
        )
    }

    private fun favoriteOnClick(likeEvent: LikeEvent) {
        FavoriteLikeHandler.handle(
            this,
            favoriteViewModel,
            spHelper.isLoggedIn(),
            likeEvent,
            WishlistCollectionEventPage.Favorites
        )
    }

    private fun renderProducts(products: FavoriteProductsGetUseCase.Result) {
        // A non-null noDataScreen wins: the empty state is filled and shown, the title is hidden
        // and the adapter keeps its current products. Otherwise the empty state is hidden and the
        // adapter gets products.products.
        if (products.noDataScreen != null) {
            binding.noDataScreen.visibility = View.VISIBLE
            binding.noDataScreen.setText(products.noDataScreen?.message)
            binding.noDataScreen.setButton(
                products.noDataScreen?.buttonText,
                products.noDataScreen?.buttonLink
            ) {
                coreFragmentActivity?.onSessionError(it)
            }
            binding.noDataScreen.setIconWithUrl(products.noDataScreen?.image)
            binding.title.visibility = View.GONE
        } else {
            binding.noDataScreen.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
            productAdapter.updateProducts(
                products.products
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectionViewModel.setCollectionId(collectionId.orEmpty())
        binding.rvNewProduct.attach(
            adapter = concatAdapter,
            layoutManager = layoutManager,
            scrollListener = scrollListener
        )
        // Both observers are bound to viewLifecycleOwner, so their callbacks, which touch binding,
        // stop when the view is destroyed.
        collectionViewModel.productsResult().observe(viewLifecycleOwner, ::renderProducts)
        collectionViewModel.addResult().observe(viewLifecycleOwner, ::handleAddResult)
        // Load the first page
        collectionViewModel.loadProducts(1)
    }

    private fun goProductDetailOnClick(product: ProductViewModel) {
        coreFragmentActivity?.onSessionError(product.link)
    }

    /**
     * The progress row is the last adapter in concatAdapter, so showing it adds a loading item
     * below the products.
     */
    override fun showListLoader() {
        listLoader.submit(true)
    }

    override fun hideListLoader() {
        listLoader.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val RESULT_KEY = "CollectionAddNewProductSheet.Result"

        /**
         * block runs only for a true value. A bundle without the key yields false from getBoolean,
         * so the callback is skipped, and block only ever receives true.
         */
        fun setResultListener(fragment: Fragment, block: (added: Boolean) -> Unit) {
            return fragment.setFragmentResultListener(RESULT_KEY) { _, bundle ->
                val newAdded = bundle.getBoolean(RESULT_KEY)
                if (newAdded.isTrue()) block(newAdded)
            }
        }

    }
}
