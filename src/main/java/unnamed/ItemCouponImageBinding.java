/*
 * Binds the item_coupon_image layout: a LinearLayout root with a section title text and a
 * SimpleDraweeView logo. inflate builds the layout and hands its root to bind, which needs both
 * views. The first view not found is reported by name in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemCouponImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtSectionTitle;

  public final SimpleDraweeView imgLogo;

  private ItemCouponImageBinding(LinearLayout rootView, TextView txtSectionTitle, SimpleDraweeView imgLogo) {
    this.rootView = rootView;
    this.txtSectionTitle = txtSectionTitle;
    this.imgLogo = imgLogo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCouponImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout's own root; with attachToParent true it is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_coupon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponImageBinding bind(View rootView) {
    // id holds the ID being searched for. If txtSectionTitle is missing, id stays at that ID and
    // imgLogo is never looked up.
    int id;
    missingId: {
      id = R.id.txtSectionTitle;
      TextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      SimpleDraweeView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Both views were found; the cast needs the root to be a LinearLayout.
      return new ItemCouponImageBinding((LinearLayout) rootView, txtSectionTitle, imgLogo);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
