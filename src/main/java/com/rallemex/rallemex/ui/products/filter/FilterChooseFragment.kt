/*
 * Shows the values of one choice filter, passed in as a parcelable argument, in a list whose
 * adapter can narrow them with a debounced search query when more than one value may be chosen.
 * The values come from a FilterViewModel scoped to the product list screen's back stack entry, so
 * both screens read the same filter result. Each new result is reduced to the values of the filter
 * whose id matches the argument. Leaving the view posts a fragment result so the caller can react.
 */
package com.rallemex.rallemex.ui.products.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.rallemex.rallemex.network.model.RootFilter
import com.rallemex.rallemex.network.usecases.filter.FilterGetUseCase
import com.rallemex.rallemex.ui.products.list.ProductListFragment
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.dividerDecoration
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.databinding.SheetFilterDetailBinding
import com.rallemex.lolaflora.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseFragment
import unnamed.FilterChooseAdapter
import unnamed.plainDestination
import com.seltavel.util.getQueryFlow
import unnamed.viewBinding

class FilterChooseFragment : BaseFragment(R.layout.sheet_filter_detail) {

    companion object FragmentNavigation {

        /**
         * Stores the model under the same key that chooseFilter reads back, so both must change
         * together.
         */
        fun newDestination(model: RootFilter.Choose): NavDirections {
            return plainDestination(
                R.id.filterChooseFragment,
                bundleOf("FilterChooseSheet" to model)
            )
        }

    }

    private val binding by viewBinding(SheetFilterDetailBinding::bind) {
        it.detailRv.detach()
    }

    /**
     * The !! makes a missing or wrongly typed argument throw on first access, which happens early
     * in onCreate.
     */
    private val chooseFilter by lazy { requireArguments().getParcelable<RootFilter.Choose>("FilterChooseSheet")!! }

    val layoutManager by lazy { linearLayoutManager() }

    private val adapter by lazy {
        FilterChooseAdapter(
            chooseFilter.isSingleChoose
        )
    }

    private val divider by lazy { dividerDecoration() }

    private val navController by lazy { findNavController() }

    /**
     * Finds the graph id of the fragment or dialog destination whose class is ProductListFragment
     * by comparing class names, or null if the graph has none.
     */
    private val productListDestinationId by lazy {
        navController.graph
            .firstOrNull { (it as? FragmentNavigator.Destination)?.className == ProductListFragment::class.java.name || (it as? DialogFragmentNavigator.Destination)?.className == ProductListFragment::class.java.name }
            ?.id
    }

    /**
     * Takes the most recent stack entry for that destination; if none is on the stack, the
     * viewModel owner lambda throws on its !!.
     */
    private val backStackEntry by lazy {
        navController.backStack
            .lastOrNull { it.destination.id == productListDestinationId }
    }

    // Shared with the product list screen through its back stack entry
    private val viewModel by viewModels<FilterViewModel>(
        ownerProducer = { backStackEntry!! },
        factoryProducer = { viewModelFactory },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The clear action is offered only for multiple choice; single choice shows no menu.
        setHasOptionsMenu(chooseFilter.isSingleChoose.not())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_clear, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.clear) {
            // The clear runs only once the view lifecycle is at least started, so it does not run
            // against a stopped view.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                adapter.clearFilters()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Posted on every view teardown, configuration changes included, always with true, so the
        // listener only learns that this screen was left.
        setFragmentResult("NewFilterFragment", bundleOf("NewFilterFragment" to true))
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(chooseFilter.title.orEmpty())

        // The list is attached before the observer below starts, so submitted values reach an
        // attached adapter.
        setupRecyclerView()

        setupSearch()

        viewModel.filterResult.observe(viewLifecycleOwner) {
            observeChooseFilter(it)
        }

        binding.backButton.setOnClickListener(::onBackClick)
    }

    override fun screenName(): String? = null

    private fun setupSearch() {
        binding.run {
            if (chooseFilter.isSingleChoose) {
                searchView.isGone = true
            } else {
                // Only a query left unchanged for 220 ms reaches the adapter filter, so typing
                // "abc" quickly filters once rather than three times.
                searchView
                    .getQueryFlow()
                    .debounce(220L)
                    .onEach(adapter.filter::filter)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.detailRv.attach(adapter, layoutManager, listOf(divider))
    }

    private fun observeChooseFilter(result: FilterGetUseCase.Result) {

        viewLifecycleOwner.lifecycleScope.launch {

            // The lookup runs off the main thread; no matching id or null values yields an empty
            // list, which clears the shown values.
            val filterValues = withContext(Dispatchers.Default) {
                result.chooseFilters
                    .firstOrNull { it.id == chooseFilter.id }
                    ?.values
                    .orEmpty()
            }

            adapter.submitList(filterValues)
        }
    }

    /**
     * The view parameter is unused and only matches the click listener signature for the method
     * reference.
     */
    private fun onBackClick(view: View) {
        hostActivity()?.onBackPressed()
    }
}
