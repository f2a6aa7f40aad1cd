package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.rallemex.lolaflora.R

/**
 * Builds the information pop-ups that offer one follow-up action, such as the wallet-created
 * message with its way to the wallet.
 */
object RefundDialogHelper {

    /**
     * A pop-up with [title] and [message]. Its main button runs [onAction]; [onDismiss] runs however
     * the pop-up closes.
     */
    @JvmStatic
    fun createDialog(
        context: Context,
        title: String?,
        message: String?,
        onDismiss: () -> Unit,
        onAction: () -> Unit
    ): PopUpDialog = PopUpDialog(
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.wallet_use_wallet) { _, _ -> onAction() }
            .setNegativeButton(R.string.warning_okay) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onDismiss() }
    )

    class PopUpDialog internal constructor(private val builder: AlertDialog.Builder) {

        /**
         * Shows the pop-up over [fragment]'s screen; nothing happens while the fragment is not
         * attached.
         */
        fun show(fragment: Fragment): AlertDialog? =
            if (fragment.isAdded) builder.show() else null
    }
}
