/*
 * Shows the account menu in a RecyclerView and sends each tapped entry to a screen, a login flow,
 * a rating dialog or a wallet load. Menu and wallet data come from MenuViewModel LiveData,
 * observed in onViewCreated. Each menu state goes to the adapter, and once the diff is applied the
 * list scrolls to the top if the header visibility changed. Tapping the wallet entry only asks the
 * view model to load. The response comes back through the wallet observer, which opens the detail
 * or creation screen. The adapter, layout manager and divider are built lazily once per fragment
 * and reused when the view is recreated.
 */
package com.rallemex.rallemex.dock.account

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.rallemex.wallet.create.WalletCreateFragment
import com.rallemex.rallemex.wallet.mywallet.WalletFragment
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AnalyticsIvrPage
import com.seltavel.codex.models.WalletResponse
import com.seltavel.util.smoothScrollToItem
import com.google.android.material.navigation.NavigationBarView
import javax.inject.Inject
import unnamed.AccountAdapter
import unnamed.AccountItem
import unnamed.AnalyticsManager
import unnamed.AniRateAppDialog
import unnamed.FacebookLoginHelper
import unnamed.BaseFragment
import unnamed.DeepLinkDestination
import unnamed.FragmentDockAccountBinding
import unnamed.GlobalDirections
import unnamed.MenuState
import unnamed.MenuViewModel
import unnamed.navigateToDeepLink
import unnamed.viewBinding

class AccountFragment : BaseFragment(R.layout.fragment_dock_account), NavigationBarView.OnItemReselectedListener {

    private val binding by viewBinding(FragmentDockAccountBinding::bind)

    @Inject
    lateinit var facebookLoginHelper: FacebookLoginHelper

    /**
     * Holds the last header visibility that was applied. It starts false, so a first state that
     * shows the header causes one scroll to the top.
     */
    private var headerVisible = false

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: MenuViewModel by viewModels { viewModelFactory }

    private val accountAdapter: AccountAdapter by lazy {
        AccountAdapter(::onAccountItemSelected)
    }

    val layoutManager: LinearLayoutManager by lazy {
        linearLayoutManager()
    }

    private val itemDecoration: DividerItemDecoration by lazy {
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    }
    override fun screenName(): String = "Account"

    // Jumps back to the top whenever the header state of the menu changes
    private fun updateScrollState(accountItems: MenuState) {
        // Comparing with the stored flag keeps the scroll position when several states share the
        // same header setting: false to true scrolls, true to true does not.
        if (headerVisible != accountItems.headerVisible) {
            headerVisible = accountItems.headerVisible
            binding.accountRecyclerView.scrollToPosition(0)
        }
    }

    // An existing wallet opens its detail screen, otherwise the creation screen is shown
    fun openWallet(response: WalletResponse?) {
        // A non-empty id opens the detail screen. A response with a null or empty id opens
        // creation. A null response makes the chain yield null, so nothing is pushed.
        when {
            !response?.id.isNullOrEmpty() -> WalletFragment.newInstance(response)
            response != null -> WalletCreateFragment.Companion().newInstance(response, null)
            else -> null
        }
            ?.let {
                putFragmentToBackStack(it)
            }
    }

    private fun onAccountItemSelected(item: AccountItem) {
        // A null type goes to the account info screen. Because null is matched first, item.type is
        // smart-cast to non-null in the CHAT and else branches, where its deepLink is read.
        when (item.type) {
            null -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_accountInfoFragment))
            }
            DeepLinkDestination.LOGIN -> {
                findNavController().navigate(GlobalDirections.ActionGlobalAuth())
            }
            DeepLinkDestination.REGISTER -> {
                // REGISTER targets the same auth action as LOGIN. It passes every argument
                // explicitly, with the sixth set to true, while LOGIN uses the defaults.
                findNavController().navigate(GlobalDirections.ActionGlobalAuth("", "", -1, "", "", true, "", null))
            }
            DeepLinkDestination.FACEBOOK -> {
                facebookLoginHelper.login(requireActivity())
            }
            DeepLinkDestination.WALLET -> {
                // The loaded wallet is not handled here. It arrives through the viewModel.wallet
                // observer set up in onViewCreated, which calls openWallet.
                viewModel.loadWallet()
            }

            DeepLinkDestination.RATE -> {
                sendScreenEvent("Rate App")
                AniRateAppDialog.displayRateAniDialog(requireContext())
            }

            DeepLinkDestination.CHAT -> {
                analyticsManager.trackIvrPage(AnalyticsIvrPage.Account)
                findNavController().navigateToDeepLink(item.type.deepLink)
            }

            else -> {
                findNavController().navigateToDeepLink(item.type.deepLink)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results reach the Facebook callback manager. Cancelled or failed results
        // are never passed to it.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            facebookLoginHelper.callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // The RecyclerView is detached while its view still exists, before super tears the view
        // down. The lazily built adapter outlives the view and is attached again on the next
        // onViewCreated.
        binding.accountRecyclerView.detach()
        super.onDestroyView()
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting this fragment's navigation bar item scrolls smoothly back to the first
        // entry.
        binding.accountRecyclerView.smoothScrollToItem(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeToolbarIcon()
        setToolbarTitle(R.string.my_account)

        binding.accountRecyclerView.attach(accountAdapter, layoutManager, listOf(itemDecoration))

        // Both observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are
        // registered again for each new view.
        viewModel.menu.observe(viewLifecycleOwner) { accountItems: MenuState ->
            submitItems(accountItems)
        }

        viewModel.wallet.observe(viewLifecycleOwner) { walletResponse ->
            openWallet(walletResponse)
        }
    }

    fun submitItems(menuState: MenuState) {
        // The commit callback runs after the new list is applied, so any scroll to position 0 acts
        // on the updated items.
        accountAdapter.submitList(menuState.items) {
            updateScrollState(menuState)
        }
    }
}
