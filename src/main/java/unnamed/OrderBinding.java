/*
 * Holds typed references to the product image, order number, product name, status text and more
 * button of the order layout, whose root is a MaterialCardView. The inflate overloads inflate the
 * layout unattached and add it to the parent only on request. They then pass the root to bind,
 * which resolves each child by id or throws an error naming the first one it cannot find. getRoot
 * returns that card.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class OrderBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * A Fresco SimpleDraweeView, which loads its picture from a URI.
   */
  public final SimpleDraweeView productImage;

  public final TextView orderNo;

  public final TextView productName;

  public final TextView orderStatus;

  public final MaterialButton moreBtn;

  private OrderBinding(MaterialCardView rootView, SimpleDraweeView productImage, TextView orderNo, TextView productName, TextView orderStatus, MaterialButton moreBtn) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.orderNo = orderNo;
    this.productName = productName;
    this.orderStatus = orderStatus;
    this.moreBtn = moreBtn;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static OrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately means parent must be
    // non-null whenever attachToParent is true; the single-argument overload passes null and
    // false.
    View root = inflater.inflate(R.layout.order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a failed lookup the break leaves id set
    // to that view. With productName and orderStatus both absent, only productName is reported.
    missingId: {
      id = R.id.productImage;
      SimpleDraweeView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      MaterialButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView unchecked, so a layout with a different root type
      // fails here with ClassCastException rather than the missing-view message.
      return new OrderBinding((MaterialCardView) rootView, productImage, orderNo, productName, orderStatus, moreBtn);
    }
    // The resource name, not the bare integer id, is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
