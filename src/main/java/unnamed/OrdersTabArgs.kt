package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the orders pager: the tab to open, stored under "position" (0 when absent).
 */
data class OrdersTabArgs(val position: Int = 0) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("position", position) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersTabArgs {
            bundle.classLoader = OrdersTabArgs::class.java.classLoader
            return OrdersTabArgs(if (bundle.containsKey("position")) bundle.getInt("position") else 0)
        }
    }
}
