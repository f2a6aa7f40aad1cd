package unnamed

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.rallemex.lolaflora.R

/**
 * Simple informational dialogs shown before a flow goes on.
 */
object DialogHelper {

    /**
     * Shows [message] with [title] (no title when null) and a single OK button. The dialog cannot
     * be cancelled, so the flow always goes on: [onConfirm] runs when OK is pressed.
     */
    @JvmStatic
    fun showPopup(context: Context, message: String?, title: String?, onConfirm: () -> Unit): Dialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(message.orEmpty())
            .setCancelable(false)
            .setPositiveButton(R.string.warning_okay) { _, _ -> onConfirm() }
        if (title != null) {
            builder.setTitle(title)
        }
        return builder.show()
    }
}
