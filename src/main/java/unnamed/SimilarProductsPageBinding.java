/*
 * Holds the RecyclerView and the MaterialButton of the similar_products_page layout, whose root is
 * a LinearLayout. The inflate methods inflate that layout and delegate to bind, which looks up
 * both children by ID. bind throws with the missing view's resource name if either lookup fails,
 * so both fields of a built instance are non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SimilarProductsPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView list;

  public final MaterialButton buy;

  private SimilarProductsPageBinding(LinearLayout rootView, RecyclerView list, MaterialButton buy) {
    this.rootView = rootView;
    this.list = list;
    this.buy = buy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SimilarProductsPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SimilarProductsPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.similar_products_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimilarProductsPageBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If list is absent, buy is never
    // searched, and the message names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.buy;
      MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      return new SimilarProductsPageBinding((LinearLayout) rootView, list, buy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
