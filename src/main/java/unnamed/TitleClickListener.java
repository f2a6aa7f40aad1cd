/*
 * Turns a tap on the coupon's branch name into the same Navigate event that ImageClickListener
 * sends, passing "" for a missing link and "0" for a missing campaign id.
 */
package unnamed;

import android.view.View;

import com.seltavel.codex.models.CouponModel;

public final class TitleClickListener implements View.OnClickListener {
  public final CouponAdapter2 adapter;

  public final CouponModel coupon;

  @Override
  public final void onClick(View view) {
    String link = coupon.getLink();
    String campaignId = coupon.getCampaignId();
    CouponAdapter2.getListener(adapter).invoke(new CouponAdapter2.CouponEvent.Navigate(link == null ? "" : link, campaignId == null ? "0" : campaignId));
  }

  public TitleClickListener(CouponAdapter2 adapter, CouponModel coupon) {
    this.adapter = adapter;
    this.coupon = coupon;
  }
}
