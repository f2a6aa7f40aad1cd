package unnamed;

import com.seltavel.codex.models.CouponModel;

/**
 * Runs when a coupon footer's information control is tapped. Does nothing when the adapter has no
 * listener.
 */
public final class InformationClickAction extends me3 implements xj2 {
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
        return nn6.a;
    }

    public final void onInformationClick() {
        ak2<CouponsAdapter.CouponEvent, nn6> eventListener = this.adapter.getEventListener();
        if (eventListener == null) {
            return;
        }
        // The event carries the campaign id. String.valueOf turns a null id into "null".
        eventListener.invoke(new CouponsAdapter.CouponEvent.InformationClickEvent(String.valueOf(this.coupon.getCampaignId())));
    }
}
