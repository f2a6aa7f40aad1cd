/*
 * Binds the item_coupon layout: a MaterialCardView root with three texts, a stamp image and two
 * CouponStatusButton views. inflate builds the layout and bind collects the six children in order,
 * returning the binding only when all exist. Otherwise bind throws a NullPointerException with the
 * resource name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.coupon.component.CouponStatusButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemCouponBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView txtDiscountValue;

  public final ImageView imgCouponCollectedStamp;

  public final TextView txtMinBasketPrice;

  public final TextView txtDateRange;

  /**
   * btnStatus and statusButton are looked up under two separate IDs. Both are CouponStatusButton
   * views and both are required, so a layout that has only one of them fails bind.
   */
  public final CouponStatusButton btnStatus;

  public final CouponStatusButton statusButton;

  private ItemCouponBinding(MaterialCardView rootView, TextView txtDiscountValue, ImageView imgCouponCollectedStamp, TextView txtMinBasketPrice, TextView txtDateRange, CouponStatusButton btnStatus, CouponStatusButton statusButton) {
    this.rootView = rootView;
    this.txtDiscountValue = txtDiscountValue;
    this.imgCouponCollectedStamp = imgCouponCollectedStamp;
    this.txtMinBasketPrice = txtMinBasketPrice;
    this.txtDateRange = txtDateRange;
    this.btnStatus = btnStatus;
    this.statusButton = statusButton;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemCouponBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller receives a
    // detached root.
    return inflate(inflater, null, false);
  }

  public static ItemCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponBinding bind(View rootView) {
    // Each step stores the ID it is about to look for in id. A break out of missingId therefore
    // leaves id on the first view not found, and the lookups after it are skipped.
    int id;
    missingId: {
      id = R.id.txtDiscountValue;
      TextView txtDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountValue == null) {
        break missingId;
      }

      id = R.id.imgCouponCollectedStamp;
      ImageView imgCouponCollectedStamp = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponCollectedStamp == null) {
        break missingId;
      }

      id = R.id.txtMinBasketPrice;
      TextView txtMinBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMinBasketPrice == null) {
        break missingId;
      }

      id = R.id.txtDateRange;
      TextView txtDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtDateRange == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      CouponStatusButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.statusButton;
      CouponStatusButton statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      // The cast needs the inflated or passed-in root to be a MaterialCardView, since getRoot
      // returns that type.
      return new ItemCouponBinding((MaterialCardView) rootView, txtDiscountValue, imgCouponCollectedStamp, txtMinBasketPrice, txtDateRange, btnStatus, statusButton);
    }
    // The thrown message joins the fixed text with the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
