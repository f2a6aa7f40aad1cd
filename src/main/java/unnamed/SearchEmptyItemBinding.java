/*
 * View binding for the empty-search list item, holding its two text views. inflate builds the
 * layout and passes the root to bind, which looks up noDataText then noDataTitle and throws with
 * the resource name of the first one missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.lolaflora.R;

public final class SearchEmptyItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView noDataText;

  public final TextView noDataTitle;

  public SearchEmptyItemBinding(LinearLayout rootView, TextView noDataText,
      TextView noDataTitle) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.noDataTitle = noDataTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchEmptyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; the root is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchEmptyItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block leaves the missing
    // view's ID for the error message.
    missingId: {
      id = R.id.noDataText;
      TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.noDataTitle;
      TextView noDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new SearchEmptyItemBinding((LinearLayout) rootView, noDataText, noDataTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
