package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * A deferred deep link: the link the app was installed from, delivered on first start.
 */
class DeepLinkData(val uri: Uri?) {

    companion object {
        /**
         * Hands the deferred link to [callback] on the main thread. With the attribution service
         * replaced by AppLinkSdk's stand-in there is never one, so [callback] gets null (and nothing
         * is asked for while the service is switched off).
         */
        @JvmStatic
        fun fetch(context: Context, callback: (DeepLinkData?) -> Unit) {
            if (!AppLinkSdk.isEnabled || !AppLinkSdk.isInitialized) return
            Handler(Looper.getMainLooper()).post { callback(null) }
        }
    }
}
