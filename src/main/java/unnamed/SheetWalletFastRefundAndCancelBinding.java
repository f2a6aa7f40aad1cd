/*
 * Holds references to the title and message texts and to the two buttons of the
 * sheet_wallet_fast_refund_and_cancel layout, under a NestedScrollView root. The inflate methods
 * create that layout and hand it to bind, which checks the four children in order. bind throws a
 * NullPointerException naming the first child it cannot find, so a built instance has all four
 * views set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetWalletFastRefundAndCancelBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView titleText;

  public final TextView messageText;

  public final MaterialButton transferButton;

  public final MaterialButton cancelButton;

  private SheetWalletFastRefundAndCancelBinding(NestedScrollView rootView, TextView titleText, TextView messageText, MaterialButton transferButton, MaterialButton cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.transferButton = transferButton;
    this.cancelButton = cancelButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static SheetWalletFastRefundAndCancelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetWalletFastRefundAndCancelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root, not parent; the root is added to parent
    // afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sheet_wallet_fast_refund_and_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetWalletFastRefundAndCancelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.transferButton;
      MaterialButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // The field cancelButton is looked up under the resource ID cancel_button, unlike the other
      // three views, whose IDs match their field names; renaming either side breaks this lookup.
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new SheetWalletFastRefundAndCancelBinding((NestedScrollView) rootView, titleText, messageText, transferButton, cancelButton);
    }
    // Reached only through a break above, so id is the last one assigned, which is the first view
    // that was not found. For example, it is R.id.messageText when titleText exists but
    // messageText does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
