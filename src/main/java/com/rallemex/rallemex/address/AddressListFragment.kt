/*
 * Shows the saved addresses in a list and swaps to an empty-state view when the view model reports
 * no data. Addresses load when the fragment first starts, and load again whenever the detail
 * screen reports a save. Each list from the view model goes to the adapter, and the list scrolls
 * back to the top after every update. The empty-state view and the add button both open the detail
 * screen with no arguments.
 */
package com.rallemex.rallemex.address

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.rallemex.rallemex.network.model.Address
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.debounceClick
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.lolaflora.R
import unnamed.AddressListAdapter
import unnamed.AddressListViewModel
import unnamed.FragmentAddressesBinding
import unnamed.BaseFragment
import unnamed.GlobalDirections
import unnamed.viewBinding

class AddressListFragment : BaseFragment(R.layout.fragment_addresses) {

    /**
     * The second lambda runs when the binding is released and detaches the list view at that
     * point.
     */
    private val binding by viewBinding(FragmentAddressesBinding::bind, { it.listRv.detach() })

    private val viewModel by viewModels<AddressListViewModel> { viewModelFactory }
    private val adapter by lazy {
        AddressListAdapter()
    }

    val layoutManager by lazy { linearLayoutManager() }

    override fun screenName(): String {
        return "Address Book"
    }

    companion object {
        fun newInstance() = AddressListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is launched from onCreate, so it is tied to the fragment's lifecycle rather than
        // the view's and waits until the fragment reaches STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.loadAddresses()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback reloads only when the detail screen reports that something was saved, so a
        // cancelled edit causes no reload.
        AddressDetailFragment.registerRefreshListener(this) { isSaved ->
            if (isSaved) {
                viewModel.loadAddresses()
            }
        }
        binding.listRv.attach(adapter, layoutManager)
        viewModel.addressList.observe(viewLifecycleOwner, ::submitAddresses)
        viewModel.noDataVisibility.observe(viewLifecycleOwner, ::updateNoDataVisibility)
        binding.noData.debounceClick {
            NavHostFragment.findNavController(this).navigate(GlobalDirections.addressDetail())
        }
        binding.add.debounceClick {
            NavHostFragment.findNavController(this).navigate(GlobalDirections.addressDetail())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun submitAddresses(list: List<Address>) {
        // The scroll is passed as the commit callback, so it runs after the new list has been
        // applied.
        adapter.submitList(list, ::scrollToTop)
    }

    private fun scrollToTop() {
        binding.listRv.scrollToPosition(0)
    }

    /**
     * The empty-state view and the list with its add button are shown as opposites, so only one of
     * the two is visible at a time.
     */
    private fun updateNoDataVisibility(isVisible: Boolean) {
        binding.run {
            noData.isVisible = isVisible
            listRv.isVisible = !isVisible
            add.isVisible = !isVisible
        }
    }
}
