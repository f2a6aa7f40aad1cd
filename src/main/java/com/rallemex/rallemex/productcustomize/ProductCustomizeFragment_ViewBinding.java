/*
 * Fills ProductCustomizeFragment's four view fields from the inflated source view and routes the
 * add-all button's clicks to the fragment's onClick. unbind undoes both: it nulls those fields,
 * detaches the listener and drops the target, so it can run only once per binding.
 */
package com.rallemex.rallemex.productcustomize;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;

public class ProductCustomizeFragment_ViewBinding implements Unbinder {
  public ProductCustomizeFragment target;

  /**
   * Kept so unbind can detach the click listener, which captures the fragment.
   */
  public View addAllView;

  public ProductCustomizeFragment_ViewBinding(final ProductCustomizeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mDynamicLinear = Utils.findRequiredViewAsType(source, R.id.customize_ll_edit, "field 'mDynamicLinear'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.customize_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.allImageTv = Utils.findRequiredViewAsType(source, R.id.image_all_upload_tv, "field 'allImageTv'", TextView.class);
    // This one view is both a field and a click source, so the error text names both.
    view = Utils.findRequiredView(source, R.id.image_btn_add_all, "field 'allImageBtn' and method 'onClick'");
    target.allImageBtn = Utils.castView(view, R.id.image_btn_add_all, "field 'allImageBtn'", MaterialButton.class);
    addAllView = view;
    // The debouncing listener drops taps that arrive before the previous one is handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductCustomizeFragment target = this.target;
    // target is cleared first, so a second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDynamicLinear = null;
    target.mRecyclerView = null;
    target.allImageTv = null;
    target.allImageBtn = null;

    // The listener is detached before addAllView is dropped; otherwise the button would keep the
    // fragment reachable.
    addAllView.setOnClickListener(null);
    addAllView = null;
  }
}
