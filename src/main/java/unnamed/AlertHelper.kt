package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.rallemex.lolaflora.R

/**
 * Builds the app's plain alerts.
 */
object AlertHelper {

    /**
     * An alert with [title], an optional [message] and one OK button that calls [onOk].
     */
    @JvmStatic
    fun createAlert(
        context: Context,
        title: String?,
        message: String?,
        onOk: (DialogInterface, Int) -> Unit
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.warning_okay) { dialog, which -> onOk(dialog, which) }
        .create()
}
