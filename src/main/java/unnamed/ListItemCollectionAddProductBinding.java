/*
 * Binds the list item that offers adding a product to a collection: a FrameLayout root holding one
 * MaterialCardView. inflate creates the item detached, using the parent's layout params, and adds
 * it to the parent only when asked; bind then finds the card by id. A missing card makes bind
 * throw a NullPointerException that names its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemCollectionAddProductBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialCardView mcvCollectionAddProduct;

  private ListItemCollectionAddProductBinding(FrameLayout rootView, MaterialCardView mcvCollectionAddProduct) {
    this.rootView = rootView;
    this.mcvCollectionAddProduct = mcvCollectionAddProduct;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemCollectionAddProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemCollectionAddProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root, which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.list_item_collection_add_product, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemCollectionAddProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mcvCollectionAddProduct;
      MaterialCardView mcvCollectionAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (mcvCollectionAddProduct == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException instead.
      return new ListItemCollectionAddProductBinding((FrameLayout) rootView, mcvCollectionAddProduct);
    }
    // Only one lookup exists, so id here is always R.id.mcvCollectionAddProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
