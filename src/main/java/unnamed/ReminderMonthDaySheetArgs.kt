/*
 * Passes the picked month and day as a Bundle under "month" and "day". fromBundle reads each back
 * as 0 when its key is absent, so an empty bundle gives the same values as the defaults.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the month and day picker sheet; 0 means nothing picked yet.
 */
data class ReminderMonthDaySheetArgs(val month: Int = 0, val day: Int = 0) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("month", month)
        putInt("day", day)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReminderMonthDaySheetArgs {
            bundle.classLoader = ReminderMonthDaySheetArgs::class.java.classLoader
            return ReminderMonthDaySheetArgs(
                if (bundle.containsKey("month")) bundle.getInt("month") else 0,
                if (bundle.containsKey("day")) bundle.getInt("day") else 0
            )
        }
    }
}
