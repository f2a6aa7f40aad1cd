/*
 * Binds the home search-keys row, whose root is a ChipGroup exposed only through getRoot. Callers
 * inflate it through either overload or pass an existing view to bind, which rejects null and
 * casts it to ChipGroup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemHomeSearchKeysBinding implements ViewBinding {
  private final ChipGroup rootView;

  private ListItemHomeSearchKeysBinding(ChipGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  public ChipGroup getRoot() {
    return rootView;
  }

  public static ListItemHomeSearchKeysBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeSearchKeysBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the ChipGroup layout params matched to that
    // parent without adding it; adding is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.list_item_home_search_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeSearchKeysBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemHomeSearchKeysBinding((ChipGroup) rootView);
  }
}
