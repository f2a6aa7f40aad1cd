/*
 * Holds typed references to the views of the product_item layout: a LinearLayout root with a
 * ProductItemView and a MaterialButton. Callers either inflate the layout, which then calls bind,
 * or pass an already inflated root view straight to bind. bind looks up each child by ID and
 * throws if one is absent, so a returned instance always has non-null fields.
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

public final class ProductItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProductItemView productItemView;

  public final MaterialButton moreButton;

  private ProductItemBinding(LinearLayout rootView, ProductItemView productItemView, MaterialButton moreButton) {
    this.rootView = rootView;
    this.productItemView = productItemView;
    this.moreButton = moreButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProductItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout params. The
   * addView below is the one attach, and it needs a non-null parent when attachToParent is true.
   */
  public static ProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductItemBinding bind(View rootView) {
    int id;
    // id always holds the ID looked up last, so after a break the message names the first missing
    // view. For example, a layout that has product_item_view but no moreButton reports
    // moreButton's resource name.
    missingId: {
      id = R.id.product_item_view;
      ProductItemView productItemView = ViewBindings.findChildViewById(rootView, id);
      if (productItemView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      return new ProductItemBinding((LinearLayout) rootView, productItemView, moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
