/*
 * Binds the item_popular_search layout, a LinearLayout root with an icon ImageView and a title
 * TextView. inflate builds the layout and bind requires both views. If a view is missing, bind
 * throws a NullPointerException with that view's resource name.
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

public final class ItemPopularSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView popularIcon;

  public final TextView title;

  private ItemPopularSearchBinding(LinearLayout rootView, ImageView popularIcon, TextView title) {
    this.rootView = rootView;
    this.popularIcon = popularIcon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPopularSearchBinding inflate(LayoutInflater inflater) {
    // Calls the full form with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ItemPopularSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent by hand,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.item_popular_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopularSearchBinding bind(View rootView) {
    // id tracks the lookup in progress. If popularIcon is absent, the break leaves id on it and
    // title is not searched.
    int id;
    missingId: {
      id = R.id.popularIcon;
      ImageView popularIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemPopularSearchBinding((LinearLayout) rootView, popularIcon, title);
    }
    // The exception text ends with the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
