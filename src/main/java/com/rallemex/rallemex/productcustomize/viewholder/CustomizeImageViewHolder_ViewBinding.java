/*
 * Looks up each view of CustomizeImageViewHolder in the source layout and stores it in the
 * holder's matching field. It also connects the upload area's clicks to the holder's onClick and
 * the delete button's clicks to onDeleteClick. unbind reverses this work by clearing the holder's
 * fields and detaching both listeners. The binding can be cleared only once, because a second
 * unbind finds target null and throws.
 */
package com.rallemex.rallemex.productcustomize.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public final class CustomizeImageViewHolder_ViewBinding implements Unbinder {
  public CustomizeImageViewHolder target;

  public View uploadAreaView;

  public View deleteButtonView;

  public CustomizeImageViewHolder_ViewBinding(final CustomizeImageViewHolder target, View source) {
    this.target = target;

    View view;
    target.mCustomizeTvName = Utils.findRequiredViewAsType(source, R.id.customize_tv_name, "field 'mCustomizeTvName'", TextView.class);
    target.mCustomizeError = Utils.findRequiredViewAsType(source, R.id.customize_tv_error, "field 'mCustomizeError'", TextView.class);
    // The description names both the field and the click method this view serves. The view is kept
    // in uploadAreaView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.customize_fl_upload_area, "field 'uploadAreaRl' and method 'onClick'");
    target.uploadAreaRl = Utils.castView(view, R.id.customize_fl_upload_area, "field 'uploadAreaRl'", ViewGroup.class);
    uploadAreaView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on the upload area posts one
    // CustomizeImageEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mCustomizeImage = Utils.findRequiredViewAsType(source, R.id.customize_image, "field 'mCustomizeImage'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.customize_btn_delete, "field 'mCustomizeBtnDelete' and method 'onDeleteClick'");
    target.mCustomizeBtnDelete = Utils.castView(view, R.id.customize_btn_delete, "field 'mCustomizeBtnDelete'", AppCompatImageView.class);
    deleteButtonView = view;
    // The delete button gets the same debouncing, so a quick double tap runs the reset of the
    // model and image only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.image_rl_drag, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomizeImageViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomizeTvName = null;
    target.mCustomizeError = null;
    target.uploadAreaRl = null;
    target.mCustomizeImage = null;
    target.mCustomizeBtnDelete = null;
    target.rootLayout = null;

    // The listeners are detached through the kept references, because the holder's fields were
    // already set to null above.
    uploadAreaView.setOnClickListener(null);
    uploadAreaView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
