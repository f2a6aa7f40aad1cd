/*
 * Shows one filter category: the filters already applied sit in a staggered grid, and the ones
 * that can still be chosen sit in a searchable list. Both lists are fed by the FilterViewModel
 * that this screen shares with the product list screen. Each result the view model emits rebinds
 * both lists, and when both are empty the screen closes itself. Text typed in the search field is
 * debounced and passed to the list adapter's filter. Tearing down the view sends a fragment result
 * to whoever is listening.
 */
package com.rallemex.rallemex.ui.products.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import unnamed.viewBinding
import com.rallemex.rallemex.network.model.FilterItem
import com.rallemex.rallemex.network.model.RootFilter
import com.rallemex.rallemex.network.usecases.filter.FilterGetUseCase
import com.rallemex.rallemex.ui.products.list.ProductListFragment
import com.rallemex.databinding.SheetFilterCategoryBinding
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.extension.staggeredGridLayoutManager
import com.rallemex.corev2.ui.sharedViewModel
import com.rallemex.lolaflora.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.ceil
import unnamed.BaseFragment
import unnamed.FilterAdapter
import unnamed.FilterChooseAdapter
import unnamed.plainDestination
import com.seltavel.util.getQueryFlow

class FilterCategoryFragment : BaseFragment(R.layout.sheet_filter_category) {
    /**
     * When the binding is released, the cleanup block detaches both recyclers. The adapters and
     * layout managers are lazies that live as long as the fragment, so they outlive the view and
     * are attached again on every onViewCreated.
     */
    private val binding by viewBinding(SheetFilterCategoryBinding::bind) {
        it.recyclerAppliedFilters.detach()
        it.recyclerPossibleFilters.detach()
    }
    /**
     * The category must be stored under "FilterCategorySheet", which createNavigation does. If
     * that argument is missing, the first access throws.
     */
    private val categoryArgs by lazy { requireArguments().getParcelable<RootFilter.Category>("FilterCategorySheet")!! }

    // Scoped to the product list screen's back stack entry
    private val viewModel by sharedViewModel<FilterViewModel, ProductListFragment> { viewModelFactory }

    private val appliedAdapter by lazy { FilterAdapter(::onCancelSelectedFilter) }
    private val possibleAdapter by lazy { FilterChooseAdapter(false) }
    private val staggeredLayoutManager by lazy { staggeredGridLayoutManager(2, true) }
    private val linearLayoutManager by lazy { linearLayoutManager() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_clear, menu)
        menu.findItem(R.id.clear)
    }

    override fun onDestroyView() {
        // This runs on every view teardown, not only on back navigation, so the
        // "NewFilterFragment" listener hears about every time this view goes away.
        setFragmentResult("NewFilterFragment", bundleOf("NewFilterFragment" to true))
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clear) {
            // Clearing is held until the view lifecycle is resumed, and it is dropped if the view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed { possibleAdapter.clearFilters() }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun screenName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(categoryArgs.title.orEmpty())

        setupAppliedFilters()
        setupPossibleFilters()
        setupSearchView()

        binding.btnBack.setOnClickListener{onBackClicked(it)}

        viewModel.result().observe(viewLifecycleOwner, ::bindFilterResult)

        registerApiHandler(viewModel.errors())
    }

    private fun setupAppliedFilters() {
        binding.recyclerAppliedFilters.attach(
            adapter = appliedAdapter,
            layoutManager = staggeredLayoutManager,
        )
    }

    private fun setupPossibleFilters() {
        binding.recyclerPossibleFilters.attach(
            adapter = possibleAdapter,
            layoutManager = linearLayoutManager,
        )
    }

    private fun onBackClicked(view:View){
        hostActivity()?.onBackPressed()
    }

    private fun setupSearchView() {
        binding.searchView
            .getQueryFlow()
            .debounce(220)
            .onEach(possibleAdapter.filter::filter)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindFilterResult(result: FilterGetUseCase.Result) {
        val appliedCategories = result.categoryFilter?.appliedCategories.orEmpty()
        showAppliedCategories(appliedCategories)

        val possibleCategories = result.categoryFilter?.possibleCategories.orEmpty()
        showPossibleCategories(possibleCategories)

        // With no applied and no possible categories there is nothing to show or choose, so the
        // screen pops itself.
        if (result.categoryFilter?.appliedCategories.isNullOrEmpty() &&
            result.categoryFilter?.possibleCategories.isNullOrEmpty())
            pressBack()
    }

    private fun showAppliedCategories(categories: List<FilterItem>) {
        binding.textAppliedCategory.text = categoryArgs.appliedCategoryTitle.orEmpty()
        binding.textAppliedCategory.isVisible = categories.isNotEmpty()
        // The span is recomputed in the commit callback, so it matches the list that is actually
        // shown.
        appliedAdapter.submitList(categories) { updateGridSpan(categories.size) }
        binding.recyclerAppliedFilters.isVisible = categories.isNotEmpty()
        binding.line.isVisible = categories.isNotEmpty()
    }

    private fun showPossibleCategories(categories: List<FilterItem>) {
        binding.searchView.isVisible = categories.isNotEmpty()
        binding.recyclerPossibleFilters.isVisible = categories.isNotEmpty()
        possibleAdapter.submitList(categories)
    }

    private fun updateGridSpan(itemCount: Int) {
        if (itemCount <= 0) return

        // For example, 1 to 3 items give 1 span, 4 to 6 give 2, and 7 gives ceil(2.33) = 3, which
        // is then capped to 2.
        val dynamicSpan = ceil(itemCount / 3f).toInt()

        val maxSpan = 2

        staggeredLayoutManager.spanCount = dynamicSpan.coerceAtMost(maxSpan)

        // The layout request is posted so the changed span count is applied on a later layout
        // pass.
        binding.recyclerAppliedFilters.post {
            binding.recyclerAppliedFilters.requestLayout()
        }
    }

    private fun onCancelSelectedFilter(filter: FilterItem) {
        // The item is not removed here. The refresh reloads the filters, and the new result comes
        // back through the result observer to bindFilterResult.
        viewModel.refresh()
    }

    companion object {
        /**
         * The category goes under the same key that categoryArgs reads.
         */
        fun createNavigation(category: RootFilter.Category) =
            plainDestination(R.id.filterCategoryFragment, bundleOf("FilterCategorySheet" to category))
    }
}
