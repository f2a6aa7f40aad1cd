package unnamed

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet with a plain text. Does nothing without a context.
 */
object ShareUtils {

    @JvmStatic
    fun shareText(context: Context?, text: String?) {
        if (context == null) return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        }
        val chooser = Intent.createChooser(send, null)
        if (context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
