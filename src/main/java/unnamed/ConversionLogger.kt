package unnamed

import android.util.Log

/**
 * Stand-in for the ad network's sign-up conversion report sent when a guest becomes a member while
 * saving a card. The app has no advertising account here and talks to no outside host, so the
 * sign-up is only written to the log; nothing is sent.
 */
object ConversionLogger {
    private const val TAG = "ConversionLogger"

    @JvmStatic
    fun log(customerId: String?, email: String?) {
        Log.i(TAG, "Sign-up conversion not reported (no ad network): customer=$customerId email=$email")
    }
}
