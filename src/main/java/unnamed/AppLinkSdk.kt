package unnamed

/**
 * Stand-in for the deferred deep link (attribution) service, which cannot be reached here. It keeps
 * the switch the screens set and starts nothing; DeepLinkData.fetch therefore never has a link to
 * deliver.
 */
object AppLinkSdk {

    @Volatile
    var isEnabled: Boolean = false
        private set

    @Volatile
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    @JvmStatic
    fun initialize() {
        isInitialized = true
    }
}
