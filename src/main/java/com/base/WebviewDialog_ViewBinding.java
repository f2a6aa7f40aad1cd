/*
 * Connects a WebviewDialog to its inflated view: the constructor looks up the three views by id
 * into the dialog's fields and routes close-button clicks to onClickClose, and unbind reverses
 * both.
 */
package com.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class WebviewDialog_ViewBinding implements Unbinder {
  public WebviewDialog target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  public View viewClose;

  public WebviewDialog_ViewBinding(WebviewDialog target, View source) {
    this.target = target;

    View view;
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.webview_tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.webview_ib_close, "method 'onClickClose'");
    viewClose = view;
    // The debouncing listener ignores rapid repeat taps, so onClickClose is not called twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    WebviewDialog target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mProgressBar = null;
    target.mTitle = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
