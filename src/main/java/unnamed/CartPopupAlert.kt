package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.rallemex.lolaflora.R

/**
 * Shows the add-to-cart warning [message] (for example that the product travels by cargo). OK
 * hands [quantity] to [onResult]; cancel hands null, so nothing is added.
 */
fun Context.showCartPopupAlert(message: String, quantity: Int, onResult: (Int?) -> Unit): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(R.string.warning_info)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.warning_okay) { _, _ -> onResult(quantity) }
        .setNegativeButton(com.rallemex.corev2.R.string.warning_cancel) { _, _ -> onResult(null) }
        .show()
