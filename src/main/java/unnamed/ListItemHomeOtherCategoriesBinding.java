/*
 * Binds the home other-categories row, a LinearLayout root with no children exposed, so callers
 * reach its content only through getRoot. Every factory path ends in bind, which rejects a null
 * view and casts it to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemHomeOtherCategoriesBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ListItemHomeOtherCategoriesBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemHomeOtherCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeOtherCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_other_categories, parent, false);
    if (attachToParent) {
      // Adding after inflating, rather than inflating attached, lets this method return the
      // binding of the new row instead of the parent; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeOtherCategoriesBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemHomeOtherCategoriesBinding((LinearLayout) rootView);
  }
}
