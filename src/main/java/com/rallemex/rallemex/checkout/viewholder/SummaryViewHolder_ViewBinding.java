/*
 * Binds a SummaryViewHolder to its row view by filling the image and the count text, and unbind
 * clears both. Each lookup throws if the id is missing or the view has another type, and a second
 * unbind throws.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public class SummaryViewHolder_ViewBinding implements Unbinder {
  public SummaryViewHolder target;

  public SummaryViewHolder_ViewBinding(SummaryViewHolder target, View source) {
    this.target = target;

    target.mCmRowIv = Utils.findRequiredViewAsType(source, R.id.checkout_iv, "field 'mCmRowIv'", FrescoImageView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.checkout_tv_count, "field 'mCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCmRowIv = null;
    target.mCountTv = null;
  }
}
