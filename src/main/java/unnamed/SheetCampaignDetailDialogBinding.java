/*
 * Gives typed access to the campaign detail sheet's views: a NestedScrollView root holding a
 * description TextView and an action MaterialButton. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up both children by id in order and throws
 * NullPointerException naming the first one missing.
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

public final class SheetCampaignDetailDialogBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView descriptionText;

  public final MaterialButton actionButton;

  private SheetCampaignDetailDialogBinding(NestedScrollView rootView, TextView descriptionText, MaterialButton actionButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static SheetCampaignDetailDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetCampaignDetailDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflating, so bind always gets the inflated root;
    // the one-argument inflate passes a null parent and false.
    View root = inflater.inflate(R.layout.sheet_campaign_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetCampaignDetailDialogBinding bind(View rootView) {
    int id;
    // id is set before each lookup; if descriptionText is found but actionButton is not, the break
    // leaves actionButton's id in id and the message names it.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new SheetCampaignDetailDialogBinding((NestedScrollView) rootView, descriptionText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
