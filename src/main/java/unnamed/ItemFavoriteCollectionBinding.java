/*
 * Binds the item_favorite_collection layout, a MaterialCardView root with two texts, a
 * FrameLayout, an image RecyclerView and an add button. Each inflate path ends in bind, which
 * looks up the five required views in order and builds the binding only if all are present. A
 * missing view stops the search and is named in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemFavoriteCollectionBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView titleText;

  public final TextView messageText;

  public final FrameLayout containerRecycler;

  public final RecyclerView rvImageList;

  public final MaterialButton btnAddNewFavorite;

  private ItemFavoriteCollectionBinding(MaterialCardView rootView, TextView titleText, TextView messageText, FrameLayout containerRecycler, RecyclerView rvImageList, MaterialButton btnAddNewFavorite) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.containerRecycler = containerRecycler;
    this.rvImageList = rvImageList;
    this.btnAddNewFavorite = btnAddNewFavorite;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemFavoriteCollectionBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ItemFavoriteCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.item_favorite_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFavoriteCollectionBinding bind(View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves it on the first missing
    // view. For example, a layout lacking only containerRecycler reports containerRecycler, and
    // rvImageList and btnAddNewFavorite are not looked up.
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

      id = R.id.containerRecycler;
      FrameLayout containerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (containerRecycler == null) {
        break missingId;
      }

      // rvImageList is searched from the root like the others, so bind does not check that it sits
      // inside containerRecycler.
      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.btnAddNewFavorite;
      MaterialButton btnAddNewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewFavorite == null) {
        break missingId;
      }

      // The cast needs the root to be a MaterialCardView, the type getRoot returns.
      return new ItemFavoriteCollectionBinding((MaterialCardView) rootView, titleText, messageText, containerRecycler, rvImageList, btnAddNewFavorite);
    }
    // The message carries the full resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
