package unnamed

import android.util.Log

/**
 * Development checks: a failed one is written to the log and the code goes on.
 */
object Check {
    @JvmStatic
    fun isTrue(condition: Boolean) {
        if (!condition) {
            Log.w("Check", "Check failed", Throwable())
        }
    }
}
