/*
 * Connects an AddressViewHolder to its layout: the constructor finds the title and detail
 * TextViews and the clickable row by id, and unbind undoes each of those assignments. Each lookup
 * throws when its id is absent from the layout, naming the field or method from the description
 * string.
 */
package com.rallemex.rallemex.citysearch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
  public AddressViewHolder target;

  public View clickView;

  public AddressViewHolder_ViewBinding(final AddressViewHolder target, View source) {
    this.target = target;

    View view;
    target.mCsTvTitle = Utils.findRequiredViewAsType(source, R.id.cs_tv_title, "field 'mCsTvTitle'", TextView.class);
    target.mCsTvDetail = Utils.findRequiredViewAsType(source, R.id.cs_tv_detail, "field 'mCsTvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cs_ll, "method 'onClick'");
    clickView = view;
    // The debouncing listener ignores taps that arrive before the previous click has finished on
    // the main thread, so a quick burst of taps yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddressViewHolder target = this.target;
    // A second unbind fails here, so a binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCsTvTitle = null;
    target.mCsTvDetail = null;

    // Detaching the listener stops the row view from keeping the holder reachable through the
    // anonymous listener.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
