/*
 * Shows the support contact list from ContactViewModel in a RecyclerView and reloads active orders
 * on every resume and after a wallet refund reported through OrderActionViewModel. Navigation
 * events from the view model go to the nav controller. A message response opens a dialog that can
 * only be closed through its button, which leaves the screen. The adapter is built once from both
 * view models and is attached again each time the view is created.
 */
package com.rallemex.rallemex.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.rallemex.rallemex.network.model.ContactMessageResponse
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.lolaflora.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.BaseFragment
import unnamed.ContactAdapter
import unnamed.ContactFragmentBinding
import unnamed.ContactViewModel
import unnamed.OrderActionViewModel
import unnamed.observeWalletRefund
import unnamed.registerResultListeners

class SupportFragment : BaseFragment(R.layout.contact_fragment) {

    /**
     * Binds to the fragment's view on first use; when the view is destroyed, the list is detached
     * before the binding is released.
     */
    private val binding by viewBinding(
        viewBinder = { fragment: Fragment -> ContactFragmentBinding.bind(fragment.requireView()) },
        onViewDestroyed = { binding: ContactFragmentBinding -> binding.supportRv.detach() }
    )

    private val supportViewModel: OrderActionViewModel by viewModels { viewModelFactory }

    private val contactViewModel: ContactViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listeners are set up once per fragment instance rather
        // than once per view.
        supportViewModel.registerResultListeners(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen refreshes the orders.
        contactViewModel.loadActiveOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A completed wallet refund triggers the same reload as onResume.
        supportViewModel.observeWalletRefund(this) { contactViewModel.loadActiveOrders() }
        val navController = findNavController()
        contactViewModel.navigationLive.observe(viewLifecycleOwner) { navController.navigate(it) }
        contactViewModel.messageResponseLive.observe(viewLifecycleOwner) { showSuccessDialog(it) }

        binding.supportRv.attach(adapter, layoutManager)
        // The scroll runs in the commit callback, after the new list has been applied, so the top
        // row is the newest first item.
        contactViewModel.contactItemsLive.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list) { binding.supportRv.scrollToPosition(0) }
        }
    }

    /**
     * Lazy, so both view models exist before the adapter receives them.
     */
    private val adapter by lazy { ContactAdapter(contactViewModel, supportViewModel) }

    val layoutManager by lazy { linearLayoutManager() }

    /**
     * Because the dialog is not cancelable, only the positive button closes it, and that button
     * also pops this screen.
     */
    private fun showSuccessDialog(model: ContactMessageResponse) {
        MaterialAlertDialogBuilder(requireContext(), R.style.CsDialog)
            .setTitle(R.string.warning_info)
            .setMessage(model.successMessage)
            .setPositiveButton(R.string.warning_okay) { _, _ ->
                findNavController().popBackStack()
            }
            .setCancelable(false)
            .show()
    }

    companion object {
        fun newInstance(): SupportFragment = SupportFragment()
    }

    override fun screenName(): String = "Support"
}
