/*
 * Holds the wallet summary header's root LinearLayout and its two balance TextViews. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up both text views by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class WalletSummaryHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView balanceText;

  public final TextView giftBalanceText;

  private WalletSummaryHeaderBinding(LinearLayout rootView, TextView balanceText, TextView giftBalanceText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.giftBalanceText = giftBalanceText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WalletSummaryHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WalletSummaryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the layout's own root comes back, not the
    // parent. It is then added by hand, so parent must not be null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wallet_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalletSummaryHeaderBinding bind(View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.giftBalanceText;
      TextView giftBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (giftBalanceText == null) {
        break missingId;
      }

      return new WalletSummaryHeaderBinding((LinearLayout) rootView, balanceText, giftBalanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
