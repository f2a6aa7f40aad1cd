/*
 * Shows a fixed four-entry account settings list and sends taps to user info, change password,
 * contact settings or a logout confirmation. onViewCreated attaches the RecyclerView and then
 * builds and submits the list, and onDestroyView detaches it again. Confirming logout posts
 * BooleanValue(false) on the default EventBus and then triggers the host activity's back press.
 * Cancelling only closes the dialog.
 */
package com.rallemex.rallemex.dock.account.info

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.lolaflora.R
import com.seltavel.ani.R as AniR
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.AccountAdapter
import unnamed.AccountItem
import org.greenrobot.eventbus.EventBus
import unnamed.BaseFragment
import unnamed.BooleanValue
import unnamed.DeepLinkDestination
import unnamed.FragmentDockAccountBinding
import unnamed.GlobalDirections
import unnamed.viewBinding

class AccountInfoFragment : BaseFragment(R.layout.fragment_dock_account) {

    private val binding by viewBinding(FragmentDockAccountBinding::bind)

    private val accountAdapter: AccountAdapter by lazy {
        AccountAdapter(::onAccountItemSelected)
    }

    val layoutManager: LinearLayoutManager by lazy {
        linearLayoutManager()
    }

    private val itemDecoration: DividerItemDecoration by lazy {
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    }
    override fun screenName(): String = "Personal Info"

    private fun onAccountItemSelected(item: AccountItem) {
        // Only the four destinations built in loadAccountItems are handled. Any other type falls
        // into the empty else and the tap does nothing.
        when (item.type) {
            DeepLinkDestination.USERINFO -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_userInfoFragment))
            }
            DeepLinkDestination.CHANGEPASSWORD -> {
                findNavController().navigate(GlobalDirections.ActionGlobalChangePassword())
            }
            DeepLinkDestination.CONTACT_SETTINGS -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_contactSettingsFragment))
            }
            DeepLinkDestination.LOGOUT -> {
                showLogoutDialog()
            }
            else -> {
            }
        }
    }

    fun loadAccountItems() {
        // Each item pairs a label string, an icon drawable and a destination. The list order here
        // is the display order. The list is rebuilt and resubmitted every time the view is
        // created.
        val accountItems = listOf(
            AccountItem(
                R.string.left_my_info,
                R.drawable.vc_dock_account_info_sub,
                DeepLinkDestination.USERINFO
            ),

            AccountItem(
                R.string.toolbar_changepassword,
                R.drawable.vc_dock_change_password,
                DeepLinkDestination.CHANGEPASSWORD
            ),

            AccountItem(
                R.string.contact_settings_title,
                R.drawable.vc_dock_contact_permission,
                DeepLinkDestination.CONTACT_SETTINGS
            ),

            AccountItem(
                R.string.exit,
                R.drawable.vc_dock_logout,
                DeepLinkDestination.LOGOUT
            )
        )

        accountAdapter.submitList(accountItems)
    }

    override fun onDestroyView() {
        // The RecyclerView is detached before super tears the view down. The lazily created
        // adapter and layout manager stay with the fragment for the next view.
        binding.accountRecyclerView.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.my_account_setting)
        // The RecyclerView is attached first, so the list that loadAccountItems submits has a view
        // to appear in.
        binding.accountRecyclerView.attach(accountAdapter, layoutManager, listOf(itemDecoration))
        loadAccountItems()
    }

    /**
     * Returns the dialog that is already shown. Because it is not cancelable, back presses and
     * outside taps do not close it, and only the two buttons do.
     */
    fun showLogoutDialog(): AlertDialog {
        return MaterialAlertDialogBuilder(
            requireContext(), R.style.CsDialog_StackedFullWidth
        ).setTitle(AniR.string.app_name)
            .setMessage(R.string.logout_message)
            .setNegativeButton(getString(R.string.do_cancel), null)
            .setPositiveButton(R.string.do_exit) { _, _ ->
                EventBus.getDefault().post(BooleanValue(false))
                // The EventBus post happens first. If hostActivity() returns null, the back press
                // is skipped but the event has still been sent.
                hostActivity()?.onBackPressed()
            }
            .setCancelable(false).show()
    }
}
