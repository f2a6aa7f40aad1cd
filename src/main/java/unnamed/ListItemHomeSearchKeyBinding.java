/*
 * Binds a home search-key row whose only view is a Chip serving as the root, so getRoot returns
 * the chip itself. bind null-checks and casts; both inflate overloads end there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemHomeSearchKeyBinding implements ViewBinding {
  private final Chip rootView;

  private ListItemHomeSearchKeyBinding(Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }

  public static ListItemHomeSearchKeyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeSearchKeyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeSearchKeyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a Chip this cast throws, so the layout and this type must change
    // together.
    return new ListItemHomeSearchKeyBinding((Chip) rootView);
  }
}
