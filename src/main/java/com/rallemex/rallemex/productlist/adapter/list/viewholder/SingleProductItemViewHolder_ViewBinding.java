/*
 * ButterKnife binding that casts product_item_view into the holder's mProductItemView and routes
 * its clicks, through a debouncing listener, to onItemClick. The same view serves as both field
 * and click source, so unbind clears the field, removes the listener and drops the view. Target is
 * nulled first, so a second unbind throws.
 */
package com.rallemex.rallemex.productlist.adapter.list.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.ProductItemView;
import com.rallemex.lolaflora.R;

public class SingleProductItemViewHolder_ViewBinding implements Unbinder {
  public SingleProductItemViewHolder target;
  public View view;

  public SingleProductItemViewHolder_ViewBinding(SingleProductItemViewHolder target, View
      source) {
    this.target = target;

    view = Utils.findRequiredView(source, R.id.product_item_view, "field 'mProductItemView' and method 'onItemClick'");
    target.mProductItemView = Utils.castView(view, R.id.product_item_view, "field 'mProductItemView'", ProductItemView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    SingleProductItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductItemView = null;

    view.setOnClickListener(null);
    view = null;
  }
}
