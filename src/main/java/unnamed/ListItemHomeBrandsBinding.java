/*
 * Wraps the inflated home-brands row, whose root is a RecyclerView, in a binding with no child
 * fields. Both inflate overloads funnel into bind, so the null check and cast there apply to every
 * path.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemHomeBrandsBinding implements ViewBinding {
  private final RecyclerView rootView;

  private ListItemHomeBrandsBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ListItemHomeBrandsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeBrandsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_brands, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent; the one-argument overload
      // avoids this branch by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeBrandsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemHomeBrandsBinding((RecyclerView) rootView);
  }
}
