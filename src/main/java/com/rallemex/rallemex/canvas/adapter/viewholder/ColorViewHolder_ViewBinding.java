/*
 * Connects a ColorViewHolder to its row view: the constructor finds customize_color and stores it
 * in the holder's field, and unbind clears that field.
 */
package com.rallemex.rallemex.canvas.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.rallemex.canvas.view.ColorView;
import com.rallemex.lolaflora.R;

public class ColorViewHolder_ViewBinding implements Unbinder {
  public ColorViewHolder target;

  public ColorViewHolder_ViewBinding(ColorViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ColorView, so layout errors show up when
    // the row is created.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.customize_color, "field 'mFrameLayout'", ColorView.class);
  }

  @Override
  public void unbind() {
    ColorViewHolder target = this.target;
    // Unbinding can happen only once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
