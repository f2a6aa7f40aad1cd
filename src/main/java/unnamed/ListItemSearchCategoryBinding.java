/*
 * Binds the search-category suggestion row: a LinearLayout root, which is also exposed as
 * suggestCategoryParent, holding the category name, the parent name and a right-side icon. bind
 * finds the three children by id in order and, if any is absent, throws naming the first missing
 * one. The inflate overloads create the layout and hand it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemSearchCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  public final LinearLayout suggestCategoryParent;

  public final TextView categoryName;

  public final TextView parentName;

  public final ImageView rightRowIcon;

  private ListItemSearchCategoryBinding(LinearLayout rootView, LinearLayout suggestCategoryParent, TextView categoryName, TextView parentName, ImageView rightRowIcon) {
    this.rootView = rootView;
    this.suggestCategoryParent = suggestCategoryParent;
    this.categoryName = categoryName;
    this.parentName = parentName;
    this.rightRowIcon = rightRowIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSearchCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSearchCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSearchCategoryBinding bind(View rootView) {
    int id;
    // A null from any lookup breaks to the throw with id still set to that view's id. For example,
    // a missing rightRowIcon after both text views were found reports rightRowIcon.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.parentName;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      id = R.id.rightRowIcon;
      ImageView rightRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightRowIcon == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for suggestCategoryParent, so both
      // fields hold the same LinearLayout.
      return new ListItemSearchCategoryBinding((LinearLayout) rootView, (LinearLayout) rootView, categoryName, parentName, rightRowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
