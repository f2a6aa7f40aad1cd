/*
 * Binds the inflated image preview layout to typed fields. inflate builds the view tree without
 * attaching it and, if asked, adds it to the parent itself before passing the root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. On success it returns a binding that holds the root and
 * the three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of fragment_image_preview (the photo preview of the add-photo screen, shown by
 * ImagePreviewFragment).
 */
public final class FragmentImagePreviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SimpleDraweeView previewImage;

  public final ImageView closePreview;

  public final TextView addPhoto;

  private FragmentImagePreviewBinding(FrameLayout rootView, SimpleDraweeView previewImage,
      ImageView closePreview, TextView addPhoto) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.closePreview = closePreview;
    this.addPhoto = addPhoto;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentImagePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, so bind gets
    // the FrameLayout. The view is then added to parent by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImagePreviewBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it names the view that was
    // missing.
    missingId: {
      id = R.id.previewImage;
      SimpleDraweeView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.closePreview;
      ImageView closePreview = ViewBindings.findChildViewById(rootView, id);
      if (closePreview == null) {
        break missingId;
      }

      id = R.id.addPhoto;
      TextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentImagePreviewBinding((FrameLayout) rootView, previewImage, closePreview, addPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
