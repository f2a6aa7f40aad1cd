package unnamed

import android.util.Log

/**
 * Debug log of the app, written to logcat under one tag.
 */
object AppLogger {
    private const val TAG = "App"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "")
    }

    @JvmStatic
    fun getInstance(): AppLogger = this

    fun debug(message: String?) {
        Log.d(TAG, message ?: "")
    }
}
