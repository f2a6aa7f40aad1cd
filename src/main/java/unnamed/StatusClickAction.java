/*
 * Click handler bound to a coupon's status button that turns the clicked status into a CouponEvent
 * for the adapter's listener. COLLECT emits a CollectEvent carrying the whole coupon, ORDER emits
 * a NavigateEvent built from the coupon's link and campaign id, and other statuses do nothing. The
 * listener is fetched at click time, so a null listener drops the click.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.rallemex.rallemex.coupon.component.CouponStatusButton;
import com.seltavel.codex.models.CouponModel;

public final class StatusClickAction extends Lambda implements Function1 {
    public final CouponModel coupon;
    public final CouponsAdapter adapter;

    public StatusClickAction(CouponsAdapter couponsAdapter, CouponModel couponModel) {
        super(1);
        this.adapter = couponsAdapter;
        this.coupon = couponModel;
    }

    @Override
    public Object invoke(Object status) {
        onStatusClick((CouponStatusButton.Status) status);
        return Unit.INSTANCE;
    }

    public final void onStatusClick(CouponStatusButton.Status it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Checked here as well as by disabling the button in bind, so a dimmed adapter gets no
        // events from this action.
        if (this.adapter.getDimmed()) {
            return;
        }
        switch (it) {
            case COLLECT: {
                Function1<CouponsAdapter.CouponEvent, Unit> eventListener = this.adapter.getEventListener();
                if (eventListener == null) {
                    return;
                }
                eventListener.invoke(new CouponsAdapter.CouponEvent.CollectEvent(this.coupon));
                return;
            }
            case ORDER: {
                Function1<CouponsAdapter.CouponEvent, Unit> eventListener2 = this.adapter.getEventListener();
                if (eventListener2 == null) {
                    return;
                }
                String link = this.coupon.getLink();
                // Defaults keep NavigateEvent's non-null checks from throwing: a missing link
                // becomes empty and a missing campaign id becomes "0".
                if (link == null) {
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
