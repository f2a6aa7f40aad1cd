/*
 * Binds the search-history header row: a LinearLayout root with a title TextView and a clear
 * TextView, both found by id. bind returns a binding only when both exist; otherwise it throws
 * with the resource name of the first missing id. The inflate overloads create the layout and
 * delegate to bind.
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

public final class ListItemSearchHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView searchHistoryTitle;

  public final TextView searchHistoryClear;

  private ListItemSearchHeaderBinding(LinearLayout rootView, TextView searchHistoryTitle, TextView searchHistoryClear) {
    this.rootView = rootView;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchHistoryClear = searchHistoryClear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSearchHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSearchHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSearchHeaderBinding bind(View rootView) {
    int id;
    // searchHistoryTitle is tried first, so if both are missing only searchHistoryTitle is named,
    // and searchHistoryClear is never searched for.
    missingId: {
      id = R.id.searchHistoryTitle;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.searchHistoryClear;
      TextView searchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryClear == null) {
        break missingId;
      }

      return new ListItemSearchHeaderBinding((LinearLayout) rootView, searchHistoryTitle, searchHistoryClear);
    }
    // Reached only through a break, so id is the lookup that returned null; its resource name
    // makes the message readable instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
