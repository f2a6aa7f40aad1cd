/*
 * Binds the search-product suggestion row: a LinearLayout root, exposed again as productParent,
 * with an image, a name TextView and a parent-name TextView found by id. bind looks them up in
 * that order and throws with the first missing id's name; the inflate overloads feed it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemSearchProductBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind passes the root view for both.
   */
  public final LinearLayout productParent;

  public final FrescoImageView image;

  public final TextView name;

  public final TextView parentName;

  private ListItemSearchProductBinding(LinearLayout rootView, LinearLayout productParent, FrescoImageView image, TextView name, TextView parentName) {
    this.rootView = rootView;
    this.productParent = productParent;
    this.image = image;
    this.name = name;
    this.parentName = parentName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSearchProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSearchProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSearchProductBinding bind(View rootView) {
    int id;
    // Each null lookup breaks here with id naming that view. For example, with image found but
    // name missing, the message names name, and parentName is never looked up.
    missingId: {
      id = R.id.image;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parentName;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, filling rootView and productParent with one view;
      // any other root type throws ClassCastException.
      return new ListItemSearchProductBinding((LinearLayout) rootView, (LinearLayout) rootView, image, name, parentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
