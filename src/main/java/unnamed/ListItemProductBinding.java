/*
 * Binds the product row, whose layout is a single ProductItemView serving as the root and also
 * exposed as productItemView. bind does no id lookup, only a null check and one cast per field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.base.views.ProductItemView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemProductBinding implements ViewBinding {
  private final ProductItemView rootView;

  public final ProductItemView productItemView;

  private ListItemProductBinding(ProductItemView rootView, ProductItemView productItemView) {
    this.rootView = rootView;
    this.productItemView = productItemView;
  }

  @Override
  public ProductItemView getRoot() {
    return rootView;
  }

  public static ListItemProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemProductBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same view, so productItemView and getRoot return one object; a root
    // of another type throws ClassCastException.
    return new ListItemProductBinding((ProductItemView) rootView, (ProductItemView) rootView);
  }
}
