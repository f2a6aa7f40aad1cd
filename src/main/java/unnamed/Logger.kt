package unnamed

import android.util.Log

/**
 * Writes AR session messages to the device log under the caller's tag.
 */
object Logger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
