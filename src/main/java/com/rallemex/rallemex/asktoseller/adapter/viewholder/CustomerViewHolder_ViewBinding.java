/*
 * Looks up the text and check-icon views in the row, assigns them to CustomerViewHolder's fields,
 * and nulls them on unbind so the holder drops its view references.
 */
package com.rallemex.rallemex.asktoseller.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class CustomerViewHolder_ViewBinding implements Unbinder {
  public CustomerViewHolder target;

  public CustomerViewHolder_ViewBinding(CustomerViewHolder target, View source) {
    this.target = target;

    target.mCustomerTvMessage = Utils.findRequiredViewAsType(source, R.id.customer_tv_message, "field 'mCustomerTvMessage'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without image_check fails as soon as the holder is bound.
    target.mImageCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'mImageCheck'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerTvMessage = null;
    target.mImageCheck = null;
  }
}
