package unnamed

import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Shows [text] in this view; a null or empty text hides the view so the row takes no space.
 */
fun TextView.bindText(text: String?) {
    this.text = text
    isVisible = !text.isNullOrEmpty()
}
