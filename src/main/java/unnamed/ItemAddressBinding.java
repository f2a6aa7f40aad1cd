/*
 * Gives typed access to the four text views of the address card layout. inflate creates the card
 * and hands it to bind. bind looks up each required view by id and builds the binding only when
 * all four are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemAddressBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView contactNameText;

  public final TextView addressLineText;

  public final TextView stateCityText;

  public final TextView phoneNumberText;

  private ItemAddressBinding(MaterialCardView rootView, TextView contactNameText, TextView addressLineText, TextView stateCityText, TextView phoneNumberText) {
    this.rootView = rootView;
    this.contactNameText = contactNameText;
    this.addressLineText = addressLineText;
    this.stateCityText = stateCityText;
    this.phoneNumberText = phoneNumberText;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the root is added to it separately,
    // only when asked. Without a parent, the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddressBinding bind(View rootView) {
    int id;
    // Each lookup writes its id to the variable before checking, so leaving the block reports the
    // first missing view by its resource name.
    missingId: {
      id = R.id.contactNameText;
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      id = R.id.addressLineText;
      TextView addressLineText = ViewBindings.findChildViewById(rootView, id);
      if (addressLineText == null) {
        break missingId;
      }

      id = R.id.stateCityText;
      TextView stateCityText = ViewBindings.findChildViewById(rootView, id);
      if (stateCityText == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout whose root is another view fails here
      // with a ClassCastException.
      return new ItemAddressBinding((MaterialCardView) rootView, contactNameText, addressLineText, stateCityText, phoneNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
