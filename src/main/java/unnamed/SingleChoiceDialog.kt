package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A list dialog to pick one item; the pick is handed to the [onItemSelected] callback with its
 * index and text, then the dialog closes. An empty title shows no title bar.
 */
class SingleChoiceDialog(
    private val context: Context,
    private val title: String?,
    private val items: List<String?>
) {
    private var onSelected: ((Int, String?) -> Unit)? = null

    fun onItemSelected(callback: (index: Int, item: String?) -> Unit) {
        onSelected = callback
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.setItems(items.map { it.orEmpty() }.toTypedArray()) { dialog, which ->
            onSelected?.invoke(which, items.getOrNull(which))
            dialog.dismiss()
        }
        return builder.show()
    }
}
