/*
 * Connects OrderActionViewModel's LiveData streams to dialogs, navigation and the wallet route in
 * a fragment. It also turns fragment results into refund requests. observeWalletRefund uses
 * viewLifecycleOwner, so it must be called once the fragment's view exists. Its observers stop
 * with that view.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.setFragmentResultListener
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.OrderProductCancelReason
import com.seltavel.codex.models.WalletRefundType
import com.seltavel.codex.models.order.WalletRefundSuccessModel
import com.seltavel.core.CoreFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal fun OrderActionViewModel.observeWalletRefund(fragment: Fragment, messageCallback: () -> Unit) = with(fragment) {
    // Each navigation value goes straight to the fragment's NavController.
    navigation.observe(viewLifecycleOwner, fragment.findNavController()::navigate)
    hideOrder.observe(viewLifecycleOwner) { showCancelConfirmation(fragment, it) }
    cancelReasons.observe(viewLifecycleOwner) { showCancelReasons(fragment, it) }
    message.observe(viewLifecycleOwner) { showMessageDialog(fragment, messageCallback, it) }
    dialog.observe(viewLifecycleOwner) { showBottomSheet(fragment, this@observeWalletRefund, it) }
    // The fragment is passed twice: once to host the dialog and once to route. The wallet action
    // does nothing unless that fragment is a CoreFragment.
    walletRefundSuccess.observe(viewLifecycleOwner) { showRefundSuccess(fragment, messageCallback, fragment, it) }
}

private fun showRefundSuccess(fragment: Fragment, messageCallback: () -> Unit, hostFragment: Fragment, model: WalletRefundSuccessModel) {
    RefundDialogHelper.createDialog(
        fragment.requireContext(),
        model.title,
        model.description,
        messageCallback,
        {
            if (hostFragment is CoreFragment) {
                hostFragment.route(DeepLinkDestination.WALLET.route)
            }
        }).show(fragment)
}

private fun showCancelConfirmation(fragment: Fragment, onConfirm: () -> Unit) {
    MaterialAlertDialogBuilder(fragment.requireContext(), R.style.CsDialog).setTitle(R.string.warning_info)
        .setMessage(R.string.ordertrackdetail_delete_message)
        .setPositiveButton(com.rallemex.corev2.R.string.warning_yes) { _, _ -> onConfirm() }
        .setNegativeButton(com.rallemex.corev2.R.string.warning_no, null)
        .show()
}

/**
 * The Triple holds the reasons, a message resource shown when there are no reasons, and the
 * callback that receives the chosen index.
 */
private fun showCancelReasons(fragment: Fragment, reasonsData: Triple<List<OrderProductCancelReason>, Int, (Int) -> Unit>) {
    val (list, messageRes, reasonCallback) = reasonsData

    // Declared before the builder so the click listeners can reach the dialog. It is assigned only
    // after create().
    var dialog: AlertDialog? = null

    val builder = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.CsDialog)
        .setTitle(R.string.order_track_cancel_title)
        .setPositiveButton(R.string.order_track_cancel_approve) { _, _ ->
            dialog?.listView?.checkedItemPosition?.run(reasonCallback) ?: reasonCallback(1)
        }
        .setNegativeButton(R.string.order_track_cancel_negative_text, null)

    if (list.isNotEmpty()) {
        val choicesList = list.map { reason ->
            reason.value ?: ""
        }.toTypedArray()
        // -1 preselects nothing. Picking any row turns the approve button back on.
        builder.setSingleChoiceItems(choicesList, -1) { _, _ ->
            dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = true
        }
    } else {
        builder.setMessage(messageRes)
    }

    val alertDialog = builder.create()
    dialog = alertDialog
    alertDialog.show()
    // Dialog buttons exist only after show(), so approve is disabled here until a reason is
    // picked.
    if (list.isNotEmpty()) {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
    }
}

/**
 * Not cancelable, so only OK closes it, and OK always runs messageCallback.
 */
private fun showMessageDialog(fragment: Fragment, messageCallback: () -> Unit, message: String) {
    MaterialAlertDialogBuilder(fragment.requireContext(), R.style.CsDialog)
        .setTitle(R.string.warning_info)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.warning_okay) { _, _ -> messageCallback() }
        .show()
}

private fun showBottomSheet(fragment: Fragment, viewModel: OrderActionViewModel, builder: IssueDialogFactory.IssueDialog) {
    IssueDialogFactory.INSTANCE.createIssueDialogForViewModel(fragment.requireContext(), builder, viewModel).show(fragment, "CSDialog")
}

/**
 * Each result key maps to a refund type.
 */
internal fun OrderActionViewModel.registerResultListeners(fragment: Fragment) {
    // Reads a parcelable stored under the same key as the request. A missing or unknown result is
    // ignored.
    fragment.setFragmentResultListener("WalletFastRefundBSDialog") { _, bundle ->
        val resultData = bundle.getParcelable<WalletFastRefundResult>("WalletFastRefundBSDialog")
        when (resultData) {
            is WalletFastRefundResult.Wallet -> requestRefund(WalletRefundType.WALLET)
            is WalletFastRefundResult.CreditCard -> requestRefund(WalletRefundType.CREDIT_CARD)
            else -> {}
        }
    }

    // These two keys ignore the bundle and always request a wallet refund.
    fragment.setFragmentResultListener("Wallet") { _, _ -> requestRefund(WalletRefundType.WALLET) }

    fragment.setFragmentResultListener("WalletSmsVerifyFragment") { _, _ -> requestRefund(WalletRefundType.WALLET) }
}
