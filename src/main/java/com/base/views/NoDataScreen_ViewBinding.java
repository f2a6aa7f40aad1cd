/*
 * Fills NoDataScreen's annotated fields from views found under a source view and routes debounced
 * button clicks to its onClick. The unbind method clears both, and it may be called only once.
 */
package com.base.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;
import com.google.android.material.button.MaterialButton;

public class NoDataScreen_ViewBinding implements Unbinder {
  public NoDataScreen target;

  public View buttonView;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails here instead of
   * leaving a null field.
   */
  public NoDataScreen_ViewBinding(final NoDataScreen target, View source) {
    this.target = target;

    target.mNoDataIvIcon = Utils.findRequiredViewAsType(source, R.id.no_data_iv_icon, "field 'mNoDataIvIcon'", AppCompatImageView.class);
    target.mGirl = Utils.findRequiredViewAsType(source, R.id.girl, "field 'mGirl'", AppCompatImageView.class);
    target.mNoDataTvText = Utils.findRequiredViewAsType(source, R.id.no_data_tv_text, "field 'mNoDataTvText'", TextView.class);
    // The button is first fetched as a plain View so that the same reference can carry the click
    // listener and be cleared in unbind.
    View view = Utils.findRequiredView(source, R.id.no_data_btn_go, "field 'mNoDataBtnGo' and method 'onClick'");
    target.mNoDataBtnGo = Utils.castView(view, R.id.no_data_btn_go, "field 'mNoDataBtnGo'", MaterialButton.class);
    buttonView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NoDataScreen target = this.target;
    // A second unbind throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoDataIvIcon = null;
    target.mGirl = null;
    target.mNoDataTvText = null;
    target.mNoDataBtnGo = null;

    // Removing the listener drops the anonymous class's reference to the target screen.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
