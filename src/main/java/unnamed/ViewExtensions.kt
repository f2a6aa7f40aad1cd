package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [message] in a snackbar over this view's window for a long moment.
 */
fun View.showMessage(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}
