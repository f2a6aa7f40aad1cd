package unnamed

/**
 * Named feature switches (e.g. "additional_product_multiple"). The remote configuration service
 * that set them in the shop app is not part of this build, so every switch is off unless the
 * program turns it on with [setEnabled].
 */
class FeatureToggles private constructor() {

    private val enabled = HashSet<String>()

    @Synchronized
    fun isEnabled(name: String): Boolean = name in enabled

    @Synchronized
    fun setEnabled(name: String, on: Boolean) {
        if (on) enabled.add(name) else enabled.remove(name)
    }

    companion object {
        private val INSTANCE = FeatureToggles()

        @JvmStatic
        fun instance(): FeatureToggles = INSTANCE
    }
}
