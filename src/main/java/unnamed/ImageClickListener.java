/*
 * Turns a tap on a coupon image into a Navigate event for the adapter's listener. It passes ""
 * when the coupon has no link and "0" when it has no campaign id.
 */
package unnamed;

import android.view.View;

import com.seltavel.codex.models.CouponModel;

public final class ImageClickListener implements View.OnClickListener {
  public final CouponAdapter2 adapter;

  public final CouponModel coupon;

  @Override
  public final void onClick(View view) {
    String link = coupon.getLink();
    String campaignId = coupon.getCampaignId();
    CouponAdapter2.getListener(adapter).invoke(new CouponAdapter2.CouponEvent.Navigate(link == null ? "" : link, campaignId == null ? "0" : campaignId));
  }

  public ImageClickListener(CouponAdapter2 adapter, CouponModel coupon) {
    this.adapter = adapter;
    this.coupon = coupon;
  }
}
