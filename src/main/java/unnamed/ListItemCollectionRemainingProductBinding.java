/*
 * Binds the collection item that shows how many products remain, with a CSDynamicWidthLinearLayout
 * as its root. bind looks up the card and then the count text, and throws on the first one
 * missing. contentLayout is not looked up at all: the root is passed in for it, so the two fields
 * refer to the same view. inflate builds the item detached, under the parent's layout params, and
 * attaches it only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.corev2.widget.CSDynamicWidthLinearLayout;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemCollectionRemainingProductBinding implements ViewBinding {
  private final CSDynamicWidthLinearLayout rootView;

  /**
   * Same object as rootView, filled from the root in bind, so changing contentLayout changes the
   * root.
   */
  public final CSDynamicWidthLinearLayout contentLayout;

  public final MaterialCardView mcvCollectionRemainingProduct;

  // Named as CollectionAdapter reads it; the view keeps the id tvCollectionRemainingNumber.
  public final TextView remainingNumberText;

  private ListItemCollectionRemainingProductBinding(CSDynamicWidthLinearLayout rootView, CSDynamicWidthLinearLayout contentLayout, MaterialCardView mcvCollectionRemainingProduct, TextView remainingNumberText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mcvCollectionRemainingProduct = mcvCollectionRemainingProduct;
    this.remainingNumberText = remainingNumberText;
  }

  @Override
  public CSDynamicWidthLinearLayout getRoot() {
    return rootView;
  }

  public static ListItemCollectionRemainingProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemCollectionRemainingProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, which bind casts to
    // CSDynamicWidthLinearLayout.
    View root = inflater.inflate(R.layout.list_item_collection_remaining_product, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemCollectionRemainingProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mcvCollectionRemainingProduct;
      MaterialCardView mcvCollectionRemainingProduct = ViewBindings.findChildViewById(rootView, id);
      if (mcvCollectionRemainingProduct == null) {
        break missingId;
      }

      // Because the id differs from the field name, a missing count view is reported as
      // tvCollectionRemainingNumber in the exception message.
      id = R.id.tvCollectionRemainingNumber;
      TextView remainingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (remainingNumberText == null) {
        break missingId;
      }

      // The root is cast twice for the two fields; a root of any other type throws a
      // ClassCastException here.
      return new ListItemCollectionRemainingProductBinding((CSDynamicWidthLinearLayout) rootView, (CSDynamicWidthLinearLayout) rootView, mcvCollectionRemainingProduct, remainingNumberText);
    }
    // id names the failed lookup; with the card found but the text absent, the message names
    // R.id.tvCollectionRemainingNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
