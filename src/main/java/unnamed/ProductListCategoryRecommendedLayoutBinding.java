/*
 * Binds the product_list_category_recommended_layout: a LinearLayout root with a title TextView
 * and the recommendCategoryRv RecyclerView. inflate creates the view unattached, adds it to the
 * parent only on request, then calls bind to resolve both children by ID. A view that lacks either
 * child makes bind throw instead of returning a half-filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ProductListCategoryRecommendedLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final RecyclerView recommendCategoryRv;

  private ProductListCategoryRecommendedLayoutBinding(LinearLayout rootView, TextView title, RecyclerView recommendCategoryRv) {
    this.rootView = rootView;
    this.title = title;
    this.recommendCategoryRv = recommendCategoryRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProductListCategoryRecommendedLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListCategoryRecommendedLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_category_recommended_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductListCategoryRecommendedLayoutBinding bind(View rootView) {
    int id;
    // The labeled block sends every missing child to one exit. id is set before each lookup, in
    // the order title then recommendCategoryRv, so the message names the child that was not found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recommendCategoryRv;
      RecyclerView recommendCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendCategoryRv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The view passed to bind must be the layout's root, not
      // one of its children.
      return new ProductListCategoryRecommendedLayoutBinding((LinearLayout) rootView, title, recommendCategoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
