/*
 * Connects a TextViewHolder to its layout: the constructor finds the required TextView and root
 * row by id, throwing with the quoted description if either is missing, and sends row clicks to
 * onClick.
 */
package com.rallemex.rallemex.citysearch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class TextViewHolder_ViewBinding implements Unbinder {
  public TextViewHolder target;

  public View clickView;

  public TextViewHolder_ViewBinding(final TextViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.csr_tv, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rootLinearLayout, "method 'onClick'");
    clickView = view;
    // Taps that come before the previous click has been handled on the main thread are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TextViewHolder target = this.target;
    // A binding can be released only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    // Clearing the listener ensures the reused row view no longer calls into this holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
