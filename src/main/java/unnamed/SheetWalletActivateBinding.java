/*
 * Binds the sheet_wallet_activate layout, whose NestedScrollView root contains one included view
 * with ID auth. bind does not expose that view itself; it wraps it with AuthBinding.bind and keeps
 * the resulting nested binding, so callers reach its children through the auth field. Both inflate
 * methods finish in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetWalletActivateBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final AuthBinding auth;

  private SheetWalletActivateBinding(NestedScrollView rootView, AuthBinding auth) {
    this.rootView = rootView;
    this.auth = auth;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static SheetWalletActivateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetWalletActivateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_wallet_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetWalletActivateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.auth;
      View auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }
      // The nested bind is applied to the included view itself, and only after the null check
      // above, so it never receives null.
      AuthBinding binding_auth = AuthBinding.bind(auth);

      return new SheetWalletActivateBinding((NestedScrollView) rootView, binding_auth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
