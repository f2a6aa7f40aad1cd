/*
 * Connects a SortEntityViewHolder to its row view. The constructor fills the text and image fields
 * and routes clicks on the delete button and touches on the swap handle to the holder's methods.
 * It keeps those two views so unbind can detach their listeners, and unbind may run only once.
 */
package com.rallemex.rallemex.canvas.adapter.viewholder;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class SortEntityViewHolder_ViewBinding implements Unbinder {
  public SortEntityViewHolder target;

  public View deleteView;

  public View swapView;

  @SuppressLint("ClickableViewAccessibility")
  public SortEntityViewHolder_ViewBinding(final SortEntityViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.customize_sort_item_name, "field 'mTextView'", TextView.class);
    target.customize_img = Utils.findRequiredViewAsType(source, R.id.customize_img, "field 'customize_img'", AppCompatImageView.class);
    // Throws if the delete button is missing, naming the method that needs it in the message.
    view = Utils.findRequiredView(source, R.id.customize_delete, "method 'onClickDelete'");
    deleteView = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap does not delete
    // two rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.customize_swap, "method 'onTouchSwap'");
    swapView = view;
    // The holder's boolean result is passed straight back, so whether the touch is consumed is
    // decided in onTouchSwap.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchSwap(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    SortEntityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.customize_img = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the holder after unbinding.
    deleteView.setOnClickListener(null);
    deleteView = null;
    swapView.setOnTouchListener(null);
    swapView = null;
  }
}
