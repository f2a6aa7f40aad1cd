package unnamed

import android.content.Context
import android.util.Log

/**
 * Stand-in for the ad network's install-conversion reporter, which the general settings switch on
 * with a conversion id and label. The app has no advertising account here and talks to no outside
 * host, so a report is only written to the log; nothing is sent.
 */
object ConversionTracker {
    private const val TAG = "ConversionTracker"

    @JvmStatic
    fun start(context: Context, conversionId: String?, label: String?, value: String?, repeatable: Boolean) {
        Log.i(TAG, "Install conversion not reported (no ad network): id=$conversionId label=$label value=$value repeatable=$repeatable")
    }
}
