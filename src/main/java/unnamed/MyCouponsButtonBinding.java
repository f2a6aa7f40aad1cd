/*
 * Binds the my_coupons_button layout, whose root is a LinearLayout, and its btnMyCoupons button.
 * Both inflate methods inflate a new root, add it to the parent only when asked, and then hand it
 * to bind. bind fails with the missing view's resource name when the button id is not found under
 * the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MyCouponsButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnMyCoupons;

  private MyCouponsButtonBinding(LinearLayout rootView, MaterialButton btnMyCoupons) {
    this.rootView = rootView;
    this.btnMyCoupons = btnMyCoupons;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyCouponsButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCouponsButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout parameters. The
    // view is added by hand next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_coupons_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCouponsButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnMyCoupons;
      MaterialButton btnMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCoupons == null) {
        break missingId;
      }

      // The cast expects the root to be the layout's LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new MyCouponsButtonBinding((LinearLayout) rootView, btnMyCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
