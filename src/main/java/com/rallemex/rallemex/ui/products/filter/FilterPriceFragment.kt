/*
 * A screen that edits the min and max bounds of a RootFilter.Price passed in its arguments. It
 * finds the product list destination in the navigation graph and uses that screen's back stack
 * entry as the owner of FilterViewModel, so both screens share one filter state. When the view is
 * created it observes filterResult to refill the inputs. When the view is destroyed it writes the
 * inputs back into the argument object and posts a "NewFilterFragment" fragment result.
 */
package com.rallemex.rallemex.ui.products.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavDirections
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.rallemex.rallemex.network.model.RootFilter
import com.rallemex.rallemex.network.usecases.filter.FilterGetUseCase
import com.rallemex.rallemex.ui.products.list.ProductListFragment
import com.rallemex.databinding.SheetFilterPriceBinding
import com.rallemex.lolaflora.R
import unnamed.BaseFragment
import unnamed.plainDestination
import unnamed.viewBinding

class FilterPriceFragment : BaseFragment(R.layout.sheet_filter_price) {

  private val binding by viewBinding(SheetFilterPriceBinding::bind)

  private val priceArgument by lazy {
    requireArguments().getParcelable<RootFilter.Price>("FilterPriceSheet")!!
  }

  private val navController by lazy { NavHostFragment.findNavController(this) }

  // The view model is shared with the product list screen through its back stack entry.
  private val productListDestinationId by lazy {
    val searchProductListFragmentName = ProductListFragment::class.java.name
    // A destination matches whether it is a plain fragment or a dialog destination with the
    // product list class name. The result is null when no destination matches.
    navController.graph.firstOrNull { entry ->
      entry.let { (it as? FragmentNavigator.Destination)?.className == searchProductListFragmentName || (it as? DialogFragmentNavigator.Destination)?.className == searchProductListFragmentName }
    }?.id
  }

  private val backStackEntry by lazy {
    // findLast picks the most recent product list entry. The !! throws if that screen is not on
    // the back stack, so this screen must be opened from it.
    navController.backStack.findLast { entry ->
      entry.destination.id == productListDestinationId
    }!!
  }

  private val viewModel by viewModels<FilterViewModel>(
    { backStackEntry },
    { viewModelFactory }
  )


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_clear, menu)
  }

  override fun onDestroyView() {
    // Empty or non-numeric text becomes 0, so "" or "abc" stores 0. Saving here captures the
    // values on every exit, including back presses.
    priceArgument.min = binding.minPriceInput.text.toString().toLongOrNull() ?: 0
    priceArgument.max = binding.maxPriceInput.text.toString().toLongOrNull() ?: 0
    setFragmentResult("NewFilterFragment", bundleOf("NewFilterFragment" to true))

    super.onDestroyView()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.clear -> {
        clearPriceInputs()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val screenTitle = priceArgument.title
    setToolbarTitle(screenTitle ?: "")

    viewModel.filterResult.observe(viewLifecycleOwner) { result ->
      restorePriceInputs(result)
    }

    binding.backButton.setOnClickListener(this::onBackClick)
  }

  override fun screenName() = null

  private fun onBackClick(view: View) {
    hostActivity()?.onBackPressed()
  }

  private fun restorePriceInputs(result: FilterGetUseCase.Result) {
    // A field is filled only when the view model's bound is positive, but the text comes from
    // priceArgument. For example, a result max of 0 leaves the max field as it is.
    if ((result.priceFilter?.max ?: 0) > 0) {
      binding.maxPriceInput.setText(priceArgument.max.toString())
    }
    if ((result.priceFilter?.min ?: 0) > 0) {
      binding.minPriceInput.setText(priceArgument.min.toString())
    }
  }

  private fun clearPriceInputs() {
    // Only the text is cleared here. The argument values become 0 later, in onDestroyView.
    binding.minPriceInput.setText(null)
    binding.maxPriceInput.setText(null)

    binding.maxPriceInput.clearFocus()
    binding.minPriceInput.clearFocus()
  }

  companion object {

    fun createDirections(filter: RootFilter.Price): NavDirections {
      // The filter is stored under the same key that priceArgument reads.
      return plainDestination(R.id.filterPriceFragment, bundleOf("FilterPriceSheet" to filter))
    }
  }
}
