package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.seltavel.codex.models.PopUpModal

/**
 * Arguments of the order summary sheet (orderSummarySheet in the navigation graphs): the pop-up
 * shown, stored under the key "data" by GlobalDirections.orderSummarySheet.
 */
data class OrderSummaryDetailSheetArgs(
    val popUp: PopUpModal
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("data", popUp)
    }

    companion object {
        /**
         * A missing pop-up shows an empty sheet rather than failing.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSummaryDetailSheetArgs {
            bundle.classLoader = OrderSummaryDetailSheetArgs::class.java.classLoader
            val popUp = bundle.getParcelable<PopUpModal>("data") ?: PopUpModal(null, null, null, null)
            return OrderSummaryDetailSheetArgs(popUp)
        }
    }
}
