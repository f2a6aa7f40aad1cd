/*
 * ButterKnife binding that fills the holder's progressBar field from the progressbar_pb view and
 * clears it again on unbind. It keeps the target so unbind can null that field; target is cleared
 * first, so a second unbind finds it null and throws.
 */
package com.rallemex.rallemex.productlist.adapter.list.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class ProductProgressbarViewHolder_ViewBinding implements Unbinder {

  public ProductProgressbarViewHolder target;

  public ProductProgressbarViewHolder_ViewBinding(ProductProgressbarViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_pb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProductProgressbarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
