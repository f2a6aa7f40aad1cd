/*
 * Binds one collection product item: a FrameLayout root holding a single SimpleDraweeView for the
 * item image. inflate builds it detached, using the parent's layout params, and attaches it only
 * on request; bind then finds the image by id. A layout without that id makes bind throw a
 * NullPointerException that names the id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemCollectionProductBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SimpleDraweeView imgCollectionItem;

  private ListItemCollectionProductBinding(FrameLayout rootView, SimpleDraweeView imgCollectionItem) {
    this.rootView = rootView;
    this.imgCollectionItem = imgCollectionItem;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemCollectionProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemCollectionProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the item root itself instead of the parent, which bind needs for the
    // FrameLayout cast.
    View root = inflater.inflate(R.layout.list_item_collection_product, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemCollectionProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgCollectionItem;
      SimpleDraweeView imgCollectionItem = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectionItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ListItemCollectionProductBinding((FrameLayout) rootView, imgCollectionItem);
    }
    // With only one lookup, id is always R.id.imgCollectionItem here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
