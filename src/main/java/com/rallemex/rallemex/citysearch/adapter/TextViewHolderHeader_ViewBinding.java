/*
 * Connects a TextViewHolderHeader to its layout: the constructor finds the required TextView and
 * root row by id, throwing with the quoted description if either is absent, and forwards row
 * clicks to onClick.
 */
package com.rallemex.rallemex.citysearch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class TextViewHolderHeader_ViewBinding implements Unbinder {
  public TextViewHolderHeader target;

  public View clickView;

  public TextViewHolderHeader_ViewBinding(final TextViewHolderHeader target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.csr_tv, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rootLinearLayout, "method 'onClick'");
    clickView = view;
    // Repeat taps arriving before the previous click has finished on the main thread are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TextViewHolderHeader target = this.target;
    // Releasing twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    // Dropping the listener and the view reference leaves no link from the row back to the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
