/*
 * Binds the search-no-data layout: a FrameLayout root with a LinearLayout container and a TextView
 * for its message. It is used on its own through inflate, or as the searchNoData include of the
 * product list screen by passing the include's root to bind. bind fails with a
 * NullPointerException naming the first child it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ProductListSearchNoDataBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout citySearchNodata;

  public final TextView citySearchNodataText;

  private ProductListSearchNoDataBinding(FrameLayout rootView, LinearLayout citySearchNodata, TextView citySearchNodataText) {
    this.rootView = rootView;
    this.citySearchNodata = citySearchNodata;
    this.citySearchNodataText = citySearchNodataText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProductListSearchNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListSearchNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_search_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the block's FrameLayout root itself. Both children are searched below it, and
   * it is cast to FrameLayout only once both are found.
   */
  public static ProductListSearchNoDataBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.city_search_nodata;
      LinearLayout citySearchNodata = ViewBindings.findChildViewById(rootView, id);
      if (citySearchNodata == null) {
        break missingId;
      }

      id = R.id.city_search_nodata_text;
      TextView citySearchNodataText = ViewBindings.findChildViewById(rootView, id);
      if (citySearchNodataText == null) {
        break missingId;
      }

      return new ProductListSearchNoDataBinding((FrameLayout) rootView, citySearchNodata, citySearchNodataText);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
