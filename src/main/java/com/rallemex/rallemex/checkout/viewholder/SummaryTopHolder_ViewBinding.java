/*
 * Binds a SummaryTopHolder to its card view by filling all twelve of its view fields from the
 * card's layout, with no listeners. unbind sets the same twelve fields back to null and marks the
 * binding cleared, so a second call throws IllegalStateException.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.google.android.material.card.MaterialCardView;

public class SummaryTopHolder_ViewBinding implements Unbinder {
  public SummaryTopHolder target;

  public SummaryTopHolder_ViewBinding(SummaryTopHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing. The typed lookups also throw if the view is of
    // another class, so the card layout must contain all twelve ids with matching view types. The
    // error text names the field concerned.
    target.mCheckoutIv = Utils.findRequiredViewAsType(source, R.id.checkout_iv, "field 'mCheckoutIv'", FrescoImageView.class);
    target.mCheckoutTvRegion = Utils.findRequiredViewAsType(source, R.id.checkout_tv_region, "field 'mCheckoutTvRegion'", TextView.class);
    target.mCheckoutTvCity = Utils.findRequiredViewAsType(source, R.id.checkout_tv_city, "field 'mCheckoutTvCity'", TextView.class);
    target.mThreeDots = Utils.findRequiredViewAsType(source, R.id.checkout_tv_threedots, "field 'mThreeDots'", TextView.class);
    target.mAdditionalNodata = Utils.findRequiredViewAsType(source, R.id.checkout_tv_additional_nodata, "field 'mAdditionalNodata'", TextView.class);
    target.mBear = Utils.findRequiredViewAsType(source, R.id.checkout_iv_additionals, "field 'mBear'", AppCompatImageView.class);
    target.mCheckoutRvAdditionals = Utils.findRequiredViewAsType(source, R.id.checkout_rv_additionals, "field 'mCheckoutRvAdditionals'", RecyclerView.class);
    target.mCheckoutRvCards = Utils.findRequiredViewAsType(source, R.id.checkout_rv_cards, "field 'mCheckoutRvCards'", RecyclerView.class);
    target.mCheckoutLlAdditional = Utils.findRequiredViewAsType(source, R.id.checkout_ll_additional, "field 'mCheckoutLlAdditional'", LinearLayout.class);
    target.mCheckoutLlCardmessage = Utils.findRequiredViewAsType(source, R.id.checkout_ll_cardmessage, "field 'mCheckoutLlCardmessage'", LinearLayout.class);
    // The separator is fetched untyped because its field is a plain View, so any view class is
    // accepted for this id.
    target.mSeperator = Utils.findRequiredView(source, R.id.checkout_seperator, "field 'mSeperator'");
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.checkout_root, "field 'mRootView'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    // No listeners were set, so unbind only drops the holder's view references.
    SummaryTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckoutIv = null;
    target.mCheckoutTvRegion = null;
    target.mCheckoutTvCity = null;
    target.mThreeDots = null;
    target.mAdditionalNodata = null;
    target.mBear = null;
    target.mCheckoutRvAdditionals = null;
    target.mCheckoutRvCards = null;
    target.mCheckoutLlAdditional = null;
    target.mCheckoutLlCardmessage = null;
    target.mSeperator = null;
    target.mRootView = null;
  }
}
