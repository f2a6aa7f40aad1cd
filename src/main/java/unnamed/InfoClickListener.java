/*
 * Footer callback that, each time it is invoked, sends an Info event for its coupon to the
 * adapter's listener and returns Unit.
 */
package unnamed;

import com.seltavel.codex.models.CouponModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InfoClickListener extends Lambda implements Function0 {
  public final CouponAdapter2 adapter;

  public final CouponModel coupon;

  @Override
  public Object invoke() {
    this.onInfoClick();
    return Unit.INSTANCE;
  }

  public final void onInfoClick() {
    CouponAdapter2.getListener(adapter).invoke(new CouponAdapter2.CouponEvent.Info(coupon));
  }

  public InfoClickListener(CouponAdapter2 adapter, CouponModel coupon) {
    super(0);
    this.adapter = adapter;
    this.coupon = coupon;
  }
}
