/*
 * Holds direct references to the six child views of the sheet_similar_products layout under its
 * LinearLayout root: an image, two texts, a container, a TabLayout and a ViewPager2. The two
 * inflate methods create the layout and pass it to bind, and bind can also be called on an
 * existing view. bind resolves every child in a fixed order and throws on the first one it cannot
 * find. The constructor is private, so instances only come from bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.base.views.FrescoImageView;
import com.google.android.material.tabs.TabLayout;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetSimilarProductsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrescoImageView productImage;

  public final TextView productNameText;

  public final TextView productsTitle;

  public final LinearLayout tabContainer;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private SheetSimilarProductsBinding(LinearLayout rootView, FrescoImageView productImage, TextView productNameText, TextView productsTitle, LinearLayout tabContainer, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productsTitle = productsTitle;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetSimilarProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetSimilarProductsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, which bind needs.
    // Attaching is done separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_similar_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetSimilarProductsBinding bind(View rootView) {
    int id;
    // The labeled block runs the lookups in order and leaves at the first null, and id still holds
    // the ID that failed. For example, if productImage, productNameText and productsTitle are
    // found but the container is not, id is R.id.tabContainer.
    missingId: {
      id = R.id.productImage;
      FrescoImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productNameText;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.productsTitle;
      TextView productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new SheetSimilarProductsBinding((LinearLayout) rootView, productImage, productNameText, productsTitle, tabContainer, tabLayout, viewPager);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
