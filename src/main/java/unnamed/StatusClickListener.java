/*
 * Maps a status button click to an event for the adapter's listener. COLLECT sends Collect for
 * coupon. ORDER sends Navigate built from orderCoupon, passing "" for a missing link and "0" for a
 * missing campaign id. Any other status sends nothing.
 */
package unnamed;

import com.rallemex.rallemex.coupon.component.CouponStatusButton;
import com.seltavel.codex.models.CouponModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusClickListener extends Lambda implements Function1 {
  public final CouponAdapter2 adapter;

  public final CouponModel coupon;

  public final CouponModel orderCoupon;

  public final void onStatusClick(CouponStatusButton.Status it) {
    Intrinsics.checkNotNullParameter(it, "it");
    switch (it) {
      case COLLECT:
        CouponAdapter2.getListener(adapter).invoke(new CouponAdapter2.CouponEvent.Collect(coupon));
        break;
      case ORDER:
        String link = orderCoupon.getLink();
        String campaignId = orderCoupon.getCampaignId();
        CouponAdapter2.getListener(adapter).invoke(new CouponAdapter2.CouponEvent.Navigate(link == null ? "" : link, campaignId == null ? "0" : campaignId));
        break;
      default:
        break;
    }
  }

  public StatusClickListener(CouponAdapter2 adapter, CouponModel coupon, CouponAdapter2 orderAdapter, CouponModel orderCoupon) {
    super(1);
    this.adapter = adapter;
    this.coupon = coupon;
    this.orderCoupon = orderCoupon;
  }

  /**
   * Entry point used as a Function1; it casts the argument to a status, so an argument of another
   * type throws ClassCastException.
   */
  @Override
  public Object invoke(Object o) {
    this.onStatusClick((CouponStatusButton.Status) o);
    return Unit.INSTANCE;
  }
}
