/*
 * Binds a search-key row, a LinearLayout root with one TextView found by id. bind throws naming
 * the id if that view is missing; otherwise it wraps the root and the text view. The inflate
 * overloads delegate to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemSearchKeyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView searchKey;

  private ListItemSearchKeyBinding(LinearLayout rootView, TextView searchKey) {
    this.rootView = rootView;
    this.searchKey = searchKey;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSearchKeyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSearchKeyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, which is null when called from the one-argument overload, only decides the root's
    // layout params here; the row is attached afterwards if asked.
    View root = inflater.inflate(R.layout.list_item_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSearchKeyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.searchKey;
      TextView searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      return new ListItemSearchKeyBinding((LinearLayout) rootView, searchKey);
    }
    // Only searchKey is looked up, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
