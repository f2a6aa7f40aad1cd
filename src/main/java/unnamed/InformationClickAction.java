/*
 * Zero-argument callback handed to the coupon footer binder; each invocation looks up the
 * adapter's listener at that moment and sends it an InformationClickEvent for the captured coupon,
 * or does nothing when no listener is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.seltavel.codex.models.CouponModel;

public final class InformationClickAction extends Lambda implements Function0 {
    public final CouponModel coupon;
    public final CouponsAdapter adapter;

    public InformationClickAction(CouponsAdapter couponsAdapter, CouponModel couponModel) {
        super(0);
        this.adapter = couponsAdapter;
        this.coupon = couponModel;
    }

    @Override
    public Object invoke() {
        onInformationClick();
        return Unit.INSTANCE;
    }

    public final void onInformationClick() {
        Function1<CouponsAdapter.CouponEvent, Unit> eventListener = this.adapter.getEventListener();
        if (eventListener == null) {
            return;
        }
        // String.valueOf turns a null campaign id into the text "null", so the event's non-null
        // check does not throw here.
        eventListener.invoke(new CouponsAdapter.CouponEvent.InformationClickEvent(String.valueOf(this.coupon.getCampaignId())));
    }
}
