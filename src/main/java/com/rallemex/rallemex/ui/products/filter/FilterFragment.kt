/*
 * Runs a filter screen whose FilterViewModel is taken from the product list screen's back stack
 * entry, so filters set here carry over to that list. On start it fetches filters for the query
 * string in the arguments. It then shows the filter rows in a vertical list and the matching
 * products in a horizontal strip. Row taps either refresh the view model or open the choose, price
 * and category sub-screens, which report back through a fragment result that also triggers a
 * refresh.
 */
package com.rallemex.rallemex.ui.products.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.rallemex.rallemex.ui.products.list.ProductListFragment
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.dividerDecoration
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductListCategoryViewModel
import com.seltavel.codex.models.ProductViewModel
import unnamed.BaseFragment
import unnamed.RootFilterAdapter
import unnamed.FragmentFilterBinding
import unnamed.SmallProductAdapter
import unnamed.SpacingItemDecoration
import unnamed.viewBinding

class FilterFragment : BaseFragment(R.layout.fragment_filter) {

    /**
     * The second lambda detaches both RecyclerViews from the binding, undoing the attach calls
     * made in onViewCreated.
     */
    private val binding by viewBinding(
        { fragment: Fragment -> FragmentFilterBinding.bind(fragment.requireView()) },
        { it: FragmentFilterBinding ->
            it.filterRv.detach()
            it.smallProductsRv.detach()
        }
    )

    private val navController by lazy { findNavController() }

    // The view model is shared with the product list screen through its back stack entry
    private val productListDestinationId: Int? by lazy {
        // Only the graph's direct destinations are checked, as plain fragments or dialogs, against
        // the ProductListFragment class name. If none matches, the id is null.
        navController.graph.firstOrNull {
            it is FragmentNavigator.Destination && it.className == ProductListFragment::class.java.name
                    || it is DialogFragmentNavigator.Destination && it.className == ProductListFragment::class.java.name
        }?.id
    }

    private val backStackEntry by lazy {
        // findLast picks the newest matching entry when the list screen is stacked more than once.
        // A null id matches nothing.
        navController.backStack.findLast { it.destination.id == productListDestinationId }
    }

    /**
     * The !! throws when no product list entry is on the back stack, so this screen must be opened
     * above that list. Creation happens on first access, in the start coroutine or in
     * onViewCreated.
     */
    private val viewModel: FilterViewModel by lazy {
        createViewModelLazy(
            FilterViewModel::class,
            { backStackEntry?.viewModelStore!! },
            { viewModelFactory }
        ).value
    }

    private val filterAdapter by lazy { RootFilterAdapter(::handleAction) }
    private val smallProductAdapter by lazy { SmallProductAdapter(::onHandleProductAdapterAction) }
    private val spacingDecoration by lazy { SpacingItemDecoration(requireContext(), 8) }

    /**
     * Missing arguments or a missing key give an empty query.
     */
    private val queryString: String by lazy {
        (arguments ?: Bundle.EMPTY).getString("querystring", "") as String
    }

    private val dividerDecoration by lazy { dividerDecoration() }
    val layoutManager by lazy { linearLayoutManager() }
    private val horizontalLayoutManager by lazy { linearLayoutManager(true) }

    companion object {}

    override fun screenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Launched in onCreate, this fetch runs once per fragment instance, after it first reaches
        // STARTED, not again when only the view is recreated.
        lifecycleScope.launchWhenStarted {
            viewModel.fetchFilters(queryString = queryString)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_clear, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.clear) {
        viewModel.clear()
        true
    } else super.onOptionsItemSelected(item)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers stop when the view is destroyed, while the shared view model keeps its
        // state.
        viewModel.productList().observe(viewLifecycleOwner) { renderProducts(it) }

        viewModel.filterResult().observe(viewLifecycleOwner) { filterAdapter.submitList(it.filters) }

        registerApiHandler(viewModel.apiResult())

        // Setup
        binding.filterRv.attach(filterAdapter, layoutManager, listOf(dividerDecoration))

        binding.filterRv.itemAnimator = null

        binding.smallProductsRv.attach(smallProductAdapter, horizontalLayoutManager, listOf(spacingDecoration))

        // Apply only navigates back, because the chosen filters already live in the shared view
        // model.
        binding.applyButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Sub-screens send a bundle under this key; a true boolean under the same key causes a
        // refresh.
        setFragmentResultListener("NewFilterFragment", ::onFragmentResultListener)
    }

    private fun handleAction(action: RootFilterAdapter.FilterAction) {
        when (action) {
            is RootFilterAdapter.FilterAction.OnClickCheckBox -> onResetAction(action)
            is RootFilterAdapter.FilterAction.OnClickChooseDetail -> {
                val destination = FilterChooseFragment.newDestination(action.model)
                findNavController().navigate(destination)
            }
            is RootFilterAdapter.FilterAction.OnClickPrice -> {
                val destination = FilterPriceFragment.createDirections(action.model)
                findNavController().navigate(destination)
            }
            is RootFilterAdapter.FilterAction.OnClickedCategory -> {
                val destination = FilterCategoryFragment.createNavigation(action.model)
                findNavController().navigate(destination)
            }
        }
    }

    private fun renderProducts(viewModel: ProductListCategoryViewModel) {
        smallProductAdapter.submitList(viewModel.products)
        // With an empty or null list, the strip is hidden and the button shows the plain apply
        // text. With products and a productCount of 120, the button text is formatted with 120 and
        // the strip scrolls back to its first item.
        if (!viewModel.products.isNullOrEmpty()) {
            binding.smallProductsContainer.visibility = View.VISIBLE
            binding.applyButton.text = getString(R.string.filter_total_product, viewModel.productCount)

            binding.smallProductsRv.scrollToPosition(0)
        } else {
            binding.smallProductsContainer.visibility = View.GONE
            binding.applyButton.text = getString(R.string.productlist_apply)
        }
    }

    private fun onFragmentResultListener(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("NewFilterFragment", false)) {
            viewModel.refresh()
        }
    }

    private fun onHandleProductAdapterAction(product: ProductViewModel) {
        // A null link is passed on as an empty string before returning to the list.
        viewModel.applyProductLink(product.link.orEmpty())
        requireActivity().onBackPressed()
    }

    /**
     * The checkbox action's payload is not read here; the view model is only refreshed.
     */
    private fun onResetAction(action: RootFilterAdapter.FilterAction.OnClickCheckBox) {
        viewModel.refresh()
    }
}
