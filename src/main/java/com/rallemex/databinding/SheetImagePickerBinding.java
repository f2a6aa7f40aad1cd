/*
 * Gives the image-picker sheet's two option rows, camera and gallery, as fields. It uses the same
 * flow: inflate creates the layout from its resource and hands the root to bind, which resolves
 * each row by id. bind either returns a complete binding or throws for the first row it cannot
 * find, so callers never see a null row field.
 */
package com.rallemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetImagePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout imagePickerCameraParent;

  public final LinearLayout imagePickerGalleryParent;

  private SheetImagePickerBinding(LinearLayout rootView, LinearLayout imagePickerCameraParent, LinearLayout imagePickerGalleryParent) {
    this.rootView = rootView;
    this.imagePickerCameraParent = imagePickerCameraParent;
    this.imagePickerGalleryParent = imagePickerGalleryParent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetImagePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetImagePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; with attachToParent the root is added through
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetImagePickerBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, and a break jumps to the throw below with that id
    // still set.
    missingId: {
      id = R.id.imagePickerCameraParent;
      LinearLayout imagePickerCameraParent = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerCameraParent == null) {
        break missingId;
      }

      id = R.id.imagePickerGalleryParent;
      LinearLayout imagePickerGalleryParent = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerGalleryParent == null) {
        break missingId;
      }

      // Both rows and the root are LinearLayouts; a root of another type fails this cast.
      return new SheetImagePickerBinding((LinearLayout) rootView, imagePickerCameraParent, imagePickerGalleryParent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
