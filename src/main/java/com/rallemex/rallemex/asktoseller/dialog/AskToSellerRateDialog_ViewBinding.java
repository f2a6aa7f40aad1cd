/*
 * Wires AskToSellerRateDialog's fields to its views and routes clicks on both frames to
 * onViewClicked. The constructor looks up each view by id and fails if one is missing or of the
 * wrong type. unbind clears the fields and detaches the click listeners, and may run only once.
 */
package com.rallemex.rallemex.asktoseller.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;
import com.google.android.material.textfield.TextInputEditText;

public class AskToSellerRateDialog_ViewBinding implements Unbinder {
  public AskToSellerRateDialog target;

  /**
   * The two clickable frames are kept here so unbind can remove their listeners after the dialog's
   * own fields are nulled.
   */
  public View cancelView;
  public View okayView;

  public AskToSellerRateDialog_ViewBinding(final AskToSellerRateDialog target, View source) {
    this.target = target;

    View view;
    target.mRateDialogComment = Utils.findRequiredViewAsType(source, R.id.rate_dialog_comment, "field 'mRateDialogComment'", TextInputEditText.class);
    target.mRateDialogStar = Utils.findRequiredViewAsType(source, R.id.rate_dialog_star, "field 'mRateDialogStar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.frame_cancel, "field 'mFrameCancel' and method 'onViewClicked'");
    target.mFrameCancel = Utils.castView(view, R.id.frame_cancel, "field 'mFrameCancel'", FrameLayout.class);
    cancelView = view;
    // A debouncing listener drops repeat clicks that arrive before it re-enables itself, so a fast
    // double tap on Okay does not post two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_okay, "field 'mFrameOkay' and method 'onViewClicked'");
    target.mFrameOkay = Utils.castView(view, R.id.frame_okay, "field 'mFrameOkay'", FrameLayout.class);
    okayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRatingError = Utils.findRequiredViewAsType(source, R.id.rating_error, "field 'mRatingError'", TextView.class);
  }

  @Override
  public void unbind() {
    AskToSellerRateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRateDialogComment = null;
    target.mRateDialogStar = null;
    target.mFrameCancel = null;
    target.mFrameOkay = null;
    target.mRatingError = null;

    // Listeners are removed before the references are dropped; otherwise the views would still
    // hold callbacks into the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okayView.setOnClickListener(null);
    okayView = null;
  }
}
