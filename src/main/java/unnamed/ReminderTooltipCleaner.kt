package unnamed

/**
 * Holds the action that removes the reminder tooltip currently on screen, so the screen that
 * replaces it can clear it. Setting null forgets the action without running it.
 */
class ReminderTooltipCleaner private constructor() {

    private var onClear: (() -> Unit)? = null

    fun setListener(listener: (() -> Unit)?) {
        onClear = listener
    }

    /** Runs the stored action once and forgets it. */
    fun clear() {
        val action = onClear
        onClear = null
        action?.invoke()
    }

    companion object {
        private val INSTANCE = ReminderTooltipCleaner()

        @JvmStatic
        fun getInstance(): ReminderTooltipCleaner = INSTANCE
    }
}
