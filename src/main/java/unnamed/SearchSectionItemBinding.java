/*
 * View binding for a list item whose layout root is itself the title TextView, so both fields
 * refer to one view. inflate always inflates unattached and then adds the view to the parent
 * itself when asked.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallemex.lolaflora.R;

/** View binding for the search section list item, whose root view is a single TextView. */
public final class SearchSectionItemBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView title;

  public SearchSectionItemBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SearchSectionItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView title = (TextView) rootView;

    return new SearchSectionItemBinding(title, title);
  }

  public static SearchSectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.list_item_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
