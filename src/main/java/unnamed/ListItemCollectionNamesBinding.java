/*
 * Binds one row of the collection names list: a LinearLayout root with an inner LinearLayout, an
 * image, a title, a commercial message chip and a warning text. bind looks up the five ids in that
 * order and throws on the first one missing, naming it, so the layout must contain all five even
 * when a row leaves some empty. inflate builds the row detached, under the parent's layout params,
 * and attaches it only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.Chip;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemCollectionNamesBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A child found by its own id, unlike rootView, which is the outer row itself.
   */
  public final LinearLayout linearLayout;

  public final SimpleDraweeView image;

  public final TextView title;

  /**
   * A Material Chip, so the view with this id must be a Chip and not a plain TextView.
   */
  public final Chip commercialMessage;

  public final TextView warningInfo;

  private ListItemCollectionNamesBinding(LinearLayout rootView, LinearLayout linearLayout, SimpleDraweeView image, TextView title, Chip commercialMessage, TextView warningInfo) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.image = image;
    this.title = title;
    this.commercialMessage = commercialMessage;
    this.warningInfo = warningInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemCollectionNamesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemCollectionNamesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the row itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.list_item_collection_names, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemCollectionNamesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.commercialMessage;
      // Found after image and title, so a row missing both the chip and the warning reports only
      // commercialMessage.
      Chip commercialMessage = ViewBindings.findChildViewById(rootView, id);
      if (commercialMessage == null) {
        break missingId;
      }

      id = R.id.warningInfo;
      TextView warningInfo = ViewBindings.findChildViewById(rootView, id);
      if (warningInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException instead of a
      // missing-id error.
      return new ListItemCollectionNamesBinding((LinearLayout) rootView, linearLayout, image, title, commercialMessage, warningInfo);
    }
    // id is whichever lookup broke out; with the first four found and warningInfo absent, the
    // message names R.id.warningInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
