/*
 * Binds the item_collection layout, whose MaterialCardView root holds six required views exposed
 * as public final fields. Either inflate overload builds the layout and passes its root to bind.
 * bind looks the six views up in a fixed order and creates the binding only when every one is
 * found. The first missing view stops the search, and its resource name goes into a
 * NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemCollectionBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final LinearLayout clickArea;

  public final TextView titleText;

  public final TextView countsText;

  public final TextView tvCollectionShare;

  public final MaterialButton moreButton;

  public final RecyclerView rvImageList;

  private ItemCollectionBinding(MaterialCardView rootView, LinearLayout clickArea, TextView titleText, TextView countsText, TextView tvCollectionShare, MaterialButton moreButton, RecyclerView rvImageList) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.titleText = titleText;
    this.countsText = countsText;
    this.tvCollectionShare = tvCollectionShare;
    this.moreButton = moreButton;
    this.rvImageList = rvImageList;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemCollectionBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens on the next line, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCollectionBinding bind(View rootView) {
    // id carries the ID of the current lookup out of the labeled block. For example, if clickArea
    // and titleText are found but countsText is not, the break leaves id at countsText, the three
    // later lookups never run, and the message names countsText.
    int id;
    missingId: {
      id = R.id.clickArea;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.countsText;
      TextView countsText = ViewBindings.findChildViewById(rootView, id);
      if (countsText == null) {
        break missingId;
      }

      id = R.id.tvCollectionShare;
      TextView tvCollectionShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionShare == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs the root to be a
      // MaterialCardView, or a ClassCastException is thrown.
      return new ItemCollectionBinding((MaterialCardView) rootView, clickArea, titleText, countsText, tvCollectionShare, moreButton, rvImageList);
    }
    // getResourceName turns the integer ID into its full resource name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
