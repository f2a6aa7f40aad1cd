/*
 * Binds the sheet_wallet_summary layout: a LinearLayout root holding an included header, a
 * RecyclerView and a refund button. For the header, bind wraps the included view with
 * WalletSummaryHeaderBinding.bind and stores that nested binding; the other two views are stored
 * directly. The inflate methods create the layout and end in bind, which throws if any of the
 * three IDs is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetWalletSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WalletSummaryHeaderBinding summary;

  public final RecyclerView recyclerView;

  public final MaterialButton refundButton;

  private SheetWalletSummaryBinding(LinearLayout rootView, WalletSummaryHeaderBinding summary, RecyclerView recyclerView, MaterialButton refundButton) {
    this.rootView = rootView;
    this.summary = summary;
    this.recyclerView = recyclerView;
    this.refundButton = refundButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetWalletSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetWalletSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_wallet_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetWalletSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.summary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // The nested binding is built as soon as summary is found, before recyclerView and
      // refundButton are checked. If one of those is then missing, this nested binding is dropped
      // when the exception is thrown.
      WalletSummaryHeaderBinding binding_summary = WalletSummaryHeaderBinding.bind(summary);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundButton;
      MaterialButton refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SheetWalletSummaryBinding((LinearLayout) rootView, binding_summary, recyclerView, refundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
