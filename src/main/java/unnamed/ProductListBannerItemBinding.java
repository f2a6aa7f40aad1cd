/*
 * Gives typed access to the product_list_banner_item layout, a FrameLayout root holding one
 * FrescoImageView. inflate creates the layout unattached and hands it to bind, which finds the
 * image by ID or throws a NullPointerException naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ProductListBannerItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrescoImageView bannerImage;

  private ProductListBannerItemBinding(FrameLayout rootView, FrescoImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProductListBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params that fit that parent without
    // being added to it. The addView below is then the only attach, done once.
    View root = inflater.inflate(R.layout.product_list_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductListBannerItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bannerImage;
      FrescoImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's FrameLayout root; any other root
      // type fails here with a ClassCastException.
      return new ProductListBannerItemBinding((FrameLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
