/*
 * Binds the item_product layout: a LinearLayout root holding a ProductItemView and an add
 * MaterialButton. inflate builds the layout and passes its root to bind, which looks up both views
 * in order. The first one not found is named in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.views.ProductItemView;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemProductBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProductItemView productView;

  public final MaterialButton addButton;

  private ItemProductBinding(LinearLayout rootView, ProductItemView productView, MaterialButton addButton) {
    this.rootView = rootView;
    this.productView = productView;
    this.addButton = addButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemProductBinding inflate(LayoutInflater inflater) {
    // Equivalent to the full form with a null parent and no attach; the root is detached.
    return inflate(inflater, null, false);
  }

  public static ItemProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView, which requires a non-null parent when
    // it is true.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductBinding bind(View rootView) {
    // id is set before each lookup, so a break leaves it on the view that was not found. A missing
    // productView means addButton is never searched.
    int id;
    missingId: {
      id = R.id.productView;
      // The lookup returns the view typed as ProductItemView, so the view under this ID must be
      // that custom view or a subclass of it.
      ProductItemView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      return new ItemProductBinding((LinearLayout) rootView, productView, addButton);
    }
    // Builds the message from the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
