package unnamed;

import com.rallemex.rallemex.coupon.component.CouponStatusButton;
import com.seltavel.codex.models.CouponModel;

/**
 * Handles taps on a coupon's status button. COLLECT and ORDER become events; other statuses are
 * ignored.
 */
public final class StatusClickAction extends me3 implements ak2 {
    public final CouponModel coupon;
    public final CouponsAdapter adapter;

    public StatusClickAction(CouponsAdapter couponsAdapter, CouponModel couponModel) {
        super(1);
        this.adapter = couponsAdapter;
        this.coupon = couponModel;
    }

    @Override
    public Object invoke(Object status) {
        onStatusClick((CouponStatusButton.Status2) status);
        return nn6.a;
    }

    public final void onStatusClick(CouponStatusButton.Status2 it) {
        q73.h(it, "it");
        // While dimmed, taps send nothing, even if the button still forwards them.
        if (this.adapter.getDimmed()) {
            return;
        }
        switch (it) {
            case COLLECT: {
                ak2<CouponsAdapter.CouponEvent, nn6> eventListener = this.adapter.getEventListener();
                if (eventListener == null) {
                    return;
                }
                eventListener.invoke(new CouponsAdapter.CouponEvent.CollectEvent(this.coupon));
                return;
            }
            case ORDER: {
                ak2<CouponsAdapter.CouponEvent, nn6> eventListener2 = this.adapter.getEventListener();
                if (eventListener2 == null) {
                    return;
                }
                String link = this.coupon.getLink();
                if (link == null) {
                    // NavigateEvent rejects nulls, so a missing link becomes "" and a missing
                    // campaign id becomes "0".
                    link = "";
                }
                String campaignId = this.coupon.getCampaignId();
                if (campaignId == null) {
                    campaignId = "0";
                }
                eventListener2.invoke(new CouponsAdapter.CouponEvent.NavigateEvent(link, campaignId));
                return;
            }
            default:
                break;
        }
    }
}
