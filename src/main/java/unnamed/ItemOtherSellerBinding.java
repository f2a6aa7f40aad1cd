/*
 * Binds the item_other_seller layout: a MaterialCardView root with a LinearLayout container and
 * seven TextViews for seller, rating, price and delivery details. Both inflate overloads pass the
 * new root to bind. bind checks all eight views in a fixed order and builds the binding only when
 * each is present. Otherwise it throws a NullPointerException naming the first missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemOtherSellerBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final LinearLayout container;

  public final TextView txtSellerName;

  public final TextView txtRatingValue;

  public final TextView txtDiscount;

  public final TextView txtOldPrice;

  public final TextView txtCurrentPrice;

  public final TextView txtCargoFree;

  public final TextView txtDeliveryEstimation;

  private ItemOtherSellerBinding(MaterialCardView rootView, LinearLayout container, TextView txtSellerName, TextView txtRatingValue, TextView txtDiscount, TextView txtOldPrice, TextView txtCurrentPrice, TextView txtCargoFree, TextView txtDeliveryEstimation) {
    this.rootView = rootView;
    this.container = container;
    this.txtSellerName = txtSellerName;
    this.txtRatingValue = txtRatingValue;
    this.txtDiscount = txtDiscount;
    this.txtOldPrice = txtOldPrice;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtCargoFree = txtCargoFree;
    this.txtDeliveryEstimation = txtDeliveryEstimation;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemOtherSellerBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  public static ItemOtherSellerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; if attachToParent is true it is added to parent afterwards,
    // which therefore must be non-null.
    View root = inflater.inflate(R.layout.item_other_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOtherSellerBinding bind(View rootView) {
    // Before each lookup id is set to the ID being searched, so a break leaves the first missing
    // ID in id. For example, with container, txtSellerName and txtRatingValue present but
    // txtDiscount absent, the message names txtDiscount and the four later lookups are skipped.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.txtSellerName;
      TextView txtSellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtSellerName == null) {
        break missingId;
      }

      id = R.id.txtRatingValue;
      TextView txtRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingValue == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtOldPrice;
      TextView txtOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPrice == null) {
        break missingId;
      }

      id = R.id.txtCurrentPrice;
      TextView txtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPrice == null) {
        break missingId;
      }

      id = R.id.txtCargoFree;
      TextView txtCargoFree = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoFree == null) {
        break missingId;
      }

      id = R.id.txtDeliveryEstimation;
      TextView txtDeliveryEstimation = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryEstimation == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast needs the root to be a
      // MaterialCardView.
      return new ItemOtherSellerBinding((MaterialCardView) rootView, container, txtSellerName, txtRatingValue, txtDiscount, txtOldPrice, txtCurrentPrice, txtCargoFree, txtDeliveryEstimation);
    }
    // Converts the integer ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
