/*
 * Wires VaseItemViewHolder to its item view. It looks up the image, the two price texts and the
 * root frame by id, and makes taps on the frame call onItemClick. unbind clears those fields,
 * detaches the listener and may run only once.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

@SuppressWarnings("ALL")
public class VaseItemViewHolder_ViewBinding implements Unbinder {
  private VaseItemViewHolder target;

  private View viewRootVaseItemFrameLayout;

  public VaseItemViewHolder_ViewBinding(final VaseItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.mVariantImage = Utils.findRequiredViewAsType(source, R.id.productdetail_img_variant_size_item, "field 'mVariantImage'", FrescoImageView.class);
    target.mVariantPrice = Utils.findRequiredViewAsType(source, R.id.productdetail_tv_variant_size_item_price, "field 'mVariantPrice'", TextView.class);
    target.mVariantPriceTl = Utils.findRequiredViewAsType(source, R.id.productdetail_tv_variant_size_item_price_tl, "field 'mVariantPriceTl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rootVaseItemFrameLayout, "field 'mVaseItemFrameLayout' and method 'onItemClick'");
    target.mVaseItemFrameLayout = Utils.castView(view, R.id.rootVaseItemFrameLayout, "field 'mVaseItemFrameLayout'", FrameLayout.class);
    // Kept so that unbind can still detach the listener after the target's fields are nulled.
    viewRootVaseItemFrameLayout = view;
    // The debouncing listener drops repeat taps that come in before it resets, so a quick double
    // tap reaches onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    VaseItemViewHolder target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVariantImage = null;
    target.mVariantPrice = null;
    target.mVariantPriceTl = null;
    target.mVaseItemFrameLayout = null;

    // The frame keeps no reference to the old holder through this listener once it is detached
    // here.
    viewRootVaseItemFrameLayout.setOnClickListener(null);
    viewRootVaseItemFrameLayout = null;
  }
}
