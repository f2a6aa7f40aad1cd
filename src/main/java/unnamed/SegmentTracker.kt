package unnamed

import android.util.Log
import com.seltavel.codex.models.SegmentCheckoutStep

/**
 * Checkout step events of the payment step, with the payment method and bank when a payment was
 * posted. No analytics service is connected here: each event is written to the device log under
 * the tag "Analytics".
 */
object SegmentTracker {
    private const val TAG = "Analytics"

    @JvmStatic
    @JvmOverloads
    fun trackCheckoutStep(step: SegmentCheckoutStep, paymentMethod: String? = null, paymentBank: String? = null) {
        Log.d(TAG, "checkout_step_viewed step=${step.name}(${step.value}) paymentMethod=$paymentMethod paymentBank=$paymentBank")
    }
}
