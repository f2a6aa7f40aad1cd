package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.seltavel.codex.models.ReminderModel

/**
 * Arguments of the reminder detail screen, under the keys of the navigation graph: "isUpdate"
 * (read here as isNew, false when absent) and "reminder" (null when absent).
 */
data class ReminderDetailArgs(val isNew: Boolean = false, val reminder: ReminderModel? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isUpdate", isNew)
        putParcelable("reminder", reminder)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReminderDetailArgs {
            bundle.classLoader = ReminderDetailArgs::class.java.classLoader
            val isNew = if (bundle.containsKey("isUpdate")) bundle.getBoolean("isUpdate") else false
            val reminder: ReminderModel? = if (bundle.containsKey("reminder")) bundle.getParcelable("reminder") else null
            return ReminderDetailArgs(isNew, reminder)
        }
    }
}
