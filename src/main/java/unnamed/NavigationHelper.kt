package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Links opened outside the app.
 */
object NavigationHelper {

    /**
     * Opens the address in the device's browser; nothing happens when no app can show it.
     */
    @JvmStatic
    fun openInBrowser(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppLogger.log("No browser for $url")
        }
    }
}
