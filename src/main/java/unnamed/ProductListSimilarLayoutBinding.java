/*
 * View binding for product_list_similar_layout, whose root is a LinearLayout holding one
 * RecyclerView. inflate creates the view tree and attaches it to the parent only when asked. It
 * then hands the tree to bind, which finds the RecyclerView by id and throws if it is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;

public final class ProductListSimilarLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public ProductListSimilarLayoutBinding(LinearLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProductListSimilarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the root view itself is returned, then
    // added to the parent by hand when requested. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.product_list_similar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductListSimilarLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.product_list_similar_rv);
      if (recyclerView == null) {
        id = R.id.product_list_similar_rv;
        break missingId;
      }

      return new ProductListSimilarLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    // This is reached only when the lookup failed. The resource name of the missing id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
