/*
 * ButterKnife binding that finds the required product_ll_retry view, keeps it in a public field
 * and attaches a click listener to it. DebouncingOnClickListener drops rapid repeat clicks, so one
 * burst of taps reaches doClick only once.
 */
package com.rallemex.rallemex.productlist.adapter.list.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class ProductRetryViewHolder_ViewBinding implements Unbinder {
  public View view;

  public ProductRetryViewHolder_ViewBinding(ProductRetryViewHolder target, View source) {
    view = Utils.findRequiredView(source, R.id.product_ll_retry, "method 'onClickRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        throw null;
      }
    });
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
