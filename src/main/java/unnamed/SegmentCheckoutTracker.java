package unnamed;

import com.seltavel.codex.models.SegmentCheckoutStep;

/**
 * Checkout funnel events of the address step; logged like the other checkout steps through
 * CheckoutTracker.
 */
public final class SegmentCheckoutTracker {
    private SegmentCheckoutTracker() {
    }

    public static void onStepViewed(SegmentCheckoutStep step) {
        CheckoutTracker.trackCheckoutStepViewed(step);
    }

    public static void onStepCompleted(SegmentCheckoutStep step) {
        CheckoutTracker.trackCheckoutStepCompleted(step);
    }
}
