/*
 * Connects a FontViewHolder to its row view: the constructor finds customize_text and stores it in
 * the holder's field, and unbind clears it.
 */
package com.rallemex.rallemex.canvas.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.rallemex.canvas.view.FontView;
import com.rallemex.lolaflora.R;

public class FontViewHolder_ViewBinding implements Unbinder {
  public FontViewHolder target;

  public FontViewHolder_ViewBinding(FontViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FontView.
    target.customizeText = Utils.findRequiredViewAsType(source, R.id.customize_text, "field 'customizeText'", FontView.class);
  }

  @Override
  public void unbind() {
    FontViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customizeText = null;
  }
}
