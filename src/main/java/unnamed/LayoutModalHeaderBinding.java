/*
 * Binds the modal header: a LinearLayout with a top line, an icon, a title and a divider. bind
 * looks up these four ids in that order and throws on the first one missing, so a header used
 * through an include, as in LayoutCsAlertModalBinding, needs all four. inflate builds the header
 * detached under the given parent's layout params and adds it only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutModalHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * topLine and divider are held as plain Views, so any view type with those ids is accepted.
   */
  public final View topLine;

  public final ImageView icon;

  public final TextView title;

  public final View divider;

  private LayoutModalHeaderBinding(LinearLayout rootView, View topLine, ImageView icon, TextView title, View divider) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutModalHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutModalHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the header itself instead of the parent; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_modal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutModalHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.icon;
      // The icon must be an ImageView and the title below a TextView for these assignments to
      // match.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the header root is not a LinearLayout.
      return new LayoutModalHeaderBinding((LinearLayout) rootView, topLine, icon, title, divider);
    }
    // id is the lookup that broke out; with topLine found and icon absent, the message names
    // R.id.icon and title and divider are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
