package unnamed

import android.os.SystemClock
import android.util.Log

/**
 * Measures how long the user stays on a clap (gift video) screen: [onEnter] when the screen is
 * shown, [onExit] when the user leaves it, which logs the time spent. One instance for the app.
 */
class ClapScreenTracker private constructor() {

    private var enteredAt: Long? = null

    /** Time spent on the last visit in milliseconds, 0 before the first exit. */
    var lastDurationMillis: Long = 0
        private set

    /**
     * Also starts a fresh cart selection for the clap product shown, as the product detail screen
     * does when it opens; the clap detail's purchase (applyTrackingConfig) fills that selection.
     */
    fun onEnter() {
        enteredAt = SystemClock.elapsedRealtime()
        CartHolder.getInstance().init()
    }

    /** An exit without an enter before it records nothing. */
    fun onExit() {
        val start = enteredAt ?: return
        lastDurationMillis = SystemClock.elapsedRealtime() - start
        enteredAt = null
        Log.d(TAG, "clap screen time: $lastDurationMillis ms")
    }

    companion object {
        private const val TAG = "ClapScreenTracker"
        private val shared by lazy { ClapScreenTracker() }

        @JvmStatic
        fun getInstance(): ClapScreenTracker = shared
    }
}
