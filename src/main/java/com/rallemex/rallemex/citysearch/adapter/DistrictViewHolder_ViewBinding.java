/*
 * Connects a DistrictViewHolder to its layout: the constructor finds the required TextView and
 * root row by id, throwing with the quoted description if either is missing, and routes row clicks
 * to onClick.
 */
package com.rallemex.rallemex.citysearch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class DistrictViewHolder_ViewBinding implements Unbinder {
  public DistrictViewHolder target;

  public View clickView;

  public DistrictViewHolder_ViewBinding(final DistrictViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.csr_tv, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rootLinearLayout, "method 'onClick'");
    clickView = view;
    // Taps that come before the previous click has finished on the main thread are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DistrictViewHolder target = this.target;
    // Rejects a second release of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    // Removing the listener and both references lets the holder be collected while the view itself
    // is reused.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
