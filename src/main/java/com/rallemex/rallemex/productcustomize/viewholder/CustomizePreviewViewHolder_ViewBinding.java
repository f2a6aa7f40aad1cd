/*
 * Finds the label, content and preview image views in the source layout and assigns them to the
 * CustomizePreviewViewHolder fields. unbind later nulls those fields. No click listeners are
 * attached, so unbind has only field references to clear.
 */
package com.rallemex.rallemex.productcustomize.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public final class CustomizePreviewViewHolder_ViewBinding implements Unbinder {
  public CustomizePreviewViewHolder target;

  public CustomizePreviewViewHolder_ViewBinding(CustomizePreviewViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.preview_label, "field 'label'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.preview_content, "field 'content'", TextView.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", FrescoImageView.class);
  }

  @Override
  public void unbind() {
    CustomizePreviewViewHolder target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.content = null;
    target.previewImage = null;
  }
}
