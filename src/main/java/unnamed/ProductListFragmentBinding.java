/*
 * Binds the product list screen layout. Its CoordinatorLayout root holds the app bar with the city
 * search text and filter button, the product RecyclerView, a no-data text, an included
 * search-no-data block and the home switch button. bind looks up each view by ID in order and
 * throws on the first one that is absent. The included block is bound through
 * ProductListSearchNoDataBinding, which checks its own children. Both inflate overloads end in
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.views.AppSwitchButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ProductListFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as the root, because bind passes rootView for both fields.
   */
  public final CoordinatorLayout productlistCoordinator;

  public final AppBarLayout productlistAppbar;

  public final TextView productlistCitySearch;

  public final MaterialButton productlistFilter;

  public final RecyclerView productlistRv;

  public final TextView productlistNodata;

  /**
   * It is a binding rather than a view, so its children are reached as
   * searchNoData.citySearchNodata and searchNoData.citySearchNodataText.
   */
  public final ProductListSearchNoDataBinding searchNoData;

  public final AppSwitchButton homeSwitchFab;

  private ProductListFragmentBinding(CoordinatorLayout rootView, CoordinatorLayout productlistCoordinator, AppBarLayout productlistAppbar, TextView productlistCitySearch, MaterialButton productlistFilter, RecyclerView productlistRv, TextView productlistNodata, ProductListSearchNoDataBinding searchNoData, AppSwitchButton homeSwitchFab) {
    this.rootView = rootView;
    this.productlistCoordinator = productlistCoordinator;
    this.productlistAppbar = productlistAppbar;
    this.productlistCitySearch = productlistCitySearch;
    this.productlistFilter = productlistFilter;
    this.productlistRv = productlistRv;
    this.productlistNodata = productlistNodata;
    this.searchNoData = searchNoData;
    this.homeSwitchFab = homeSwitchFab;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ProductListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument overload passes null with false.
    View root = inflater.inflate(R.layout.product_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductListFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.productlist_appbar;
      AppBarLayout productlistAppbar = ViewBindings.findChildViewById(rootView, id);
      if (productlistAppbar == null) {
        break missingId;
      }

      id = R.id.productlist_city_search;
      TextView productlistCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (productlistCitySearch == null) {
        break missingId;
      }

      id = R.id.productlist_filter;
      MaterialButton productlistFilter = ViewBindings.findChildViewById(rootView, id);
      if (productlistFilter == null) {
        break missingId;
      }

      id = R.id.productlist_rv;
      RecyclerView productlistRv = ViewBindings.findChildViewById(rootView, id);
      if (productlistRv == null) {
        break missingId;
      }

      id = R.id.productlist_nodata;
      TextView productlistNodata = ViewBindings.findChildViewById(rootView, id);
      if (productlistNodata == null) {
        break missingId;
      }

      id = R.id.searchNoData;
      // It is fetched as a plain View because the type of the included layout's root is left to
      // the nested binding.
      View searchNoData = ViewBindings.findChildViewById(rootView, id);
      if (searchNoData == null) {
        break missingId;
      }
      // This runs before homeSwitchFab is checked. A child missing inside the included block
      // therefore throws from the nested bind, naming that child, even if homeSwitchFab is also
      // absent.
      ProductListSearchNoDataBinding binding_searchNoData = ProductListSearchNoDataBinding.bind(searchNoData);

      id = R.id.homeSwitchFab;
      AppSwitchButton homeSwitchFab = ViewBindings.findChildViewById(rootView, id);
      if (homeSwitchFab == null) {
        break missingId;
      }

      return new ProductListFragmentBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, productlistAppbar, productlistCitySearch, productlistFilter, productlistRv, productlistNodata, binding_searchNoData, homeSwitchFab);
    }
    // This is reached only through a break, and id then holds the resource looked up last. For
    // example, it is R.id.productlist_rv when the list is missing after the app bar, city search
    // and filter were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
