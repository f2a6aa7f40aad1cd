/*
 * Binds the active-order list card: a MaterialCardView root with an image, three text views and a
 * more button, all found by id. bind looks up the five children in a fixed order and builds the
 * binding only when every one is present; otherwise it throws with the first missing id's resource
 * name. The inflate overloads inflate the card layout and end in bind.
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

public final class ListItemOrderActiveBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final SimpleDraweeView orderImage;

  public final TextView orderNumberText;

  public final TextView nameText;

  public final TextView statusText;

  public final MaterialButton moreBtn;

  private ListItemOrderActiveBinding(MaterialCardView rootView, SimpleDraweeView orderImage, TextView orderNumberText, TextView nameText, TextView statusText, MaterialButton moreBtn) {
    this.rootView = rootView;
    this.orderImage = orderImage;
    this.orderNumberText = orderNumberText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.moreBtn = moreBtn;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ListItemOrderActiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemOrderActiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout params suited to that
    // parent. Attaching is a separate step, so bind always receives the card itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.list_item_order_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemOrderActiveBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at any break id names the view that was not
    // found. For example, with orderImage and orderNumberText present but nameText missing, the
    // message names nameText, and statusText and moreBtn are never looked up.
    missingId: {
      id = R.id.orderImage;
      SimpleDraweeView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      MaterialButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      return new ListItemOrderActiveBinding((MaterialCardView) rootView, orderImage, orderNumberText, nameText, statusText, moreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
