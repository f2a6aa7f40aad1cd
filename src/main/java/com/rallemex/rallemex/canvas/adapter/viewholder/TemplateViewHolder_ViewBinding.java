/*
 * Connects a TemplateViewHolder to its row view: the constructor finds template_item and stores it
 * in the holder's field, and unbind clears it.
 */
package com.rallemex.rallemex.canvas.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.rallemex.canvas.view.TemplateView;
import com.rallemex.lolaflora.R;

public class TemplateViewHolder_ViewBinding implements Unbinder {
  public TemplateViewHolder target;

  public TemplateViewHolder_ViewBinding(TemplateViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TemplateView.
    target.mFrescoImageView = Utils.findRequiredViewAsType(source, R.id.template_item, "field 'mFrescoImageView'", TemplateView.class);
  }

  @Override
  public void unbind() {
    TemplateViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrescoImageView = null;
  }
}
