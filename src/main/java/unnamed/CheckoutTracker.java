package unnamed;

import android.util.Log;

import com.seltavel.codex.models.SegmentCheckoutStep;

/**
 * Checkout funnel events (step viewed, step completed) of the checkout screens. No analytics
 * service is connected here: each event is written to the device log under the tag "Analytics"
 * with the step name and number.
 */
public final class CheckoutTracker {
    private static final String TAG = "Analytics";

    private CheckoutTracker() {
    }

    private static void log(String event, SegmentCheckoutStep step, Object details) {
        String text = event + " step=" + (step != null ? step.name() + "(" + step.getValue() + ")" : "null");
        if (details != null) {
            text += " " + details.getClass().getSimpleName();
        }
        Log.d(TAG, text);
    }

    public static void trackCheckoutStepViewed(SegmentCheckoutStep step) {
        log("checkout_step_viewed", step, null);
    }

    public static void trackStepView(SegmentCheckoutStep step) {
        log("checkout_step_viewed", step, null);
    }

    public static void onStepShown(SegmentCheckoutStep step) {
        log("checkout_step_viewed", step, null);
    }

    public static void trackCheckoutStepCompleted(SegmentCheckoutStep step) {
        log("checkout_step_completed", step, null);
    }

    public static void track(SegmentCheckoutStep step) {
        log("checkout_step_completed", step, null);
    }

    /** Step completed, with the cart it was completed for. */
    public static void trackCheckoutStep(SegmentCheckoutStep step, Object shoppingCartDetail) {
        log("checkout_step_completed", step, shoppingCartDetail);
    }
}
