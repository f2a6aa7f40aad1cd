/*
 * Binds the three child views of the coupon_item_view layout: a FrescoImageView, a StrikeLineView
 * and a TextView. inflate adds the layout's views into a parent and then binds from that parent.
 * bind looks up each child by ID in order and fails with a NullPointerException that names the
 * first missing ID.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;
import com.seltavel.widget.StrikeLineView;

public final class CouponItemViewBinding implements ViewBinding {
  public final View rootView;

  public final FrescoImageView productImage;

  public final StrikeLineView oldPrice;

  public final TextView price;

  public CouponItemViewBinding(View rootView, FrescoImageView productImage,
      StrikeLineView oldPrice, TextView price) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.oldPrice = oldPrice;
    this.price = price;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because the views are inflated straight into it and it becomes the
   * binding's root.
   */
  public static CouponItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind searches parent's children and rootView is parent itself.
    inflater.inflate(R.layout.coupon_item_view, parent);
    return bind(parent);
  }

  public static CouponItemViewBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found; a full match returns from inside the block.
    missingId: {
      id = R.id.imgCouponProductImage;
      FrescoImageView productImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tvCouponProductOldPrice;
      StrikeLineView oldPrice = (StrikeLineView) ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponProductPrice;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new CouponItemViewBinding(rootView, productImage, oldPrice, price);
    }
    // Reached only after a break; getResourceName turns the failing numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
