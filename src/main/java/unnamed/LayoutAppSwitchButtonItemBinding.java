/*
 * Gives typed access to the image and title views of one app switch button item. inflate adds the
 * layout's views directly into a parent that must not be null and binds that parent, so the parent
 * becomes getRoot's result. bind checks image first, then title, and fails on the first id it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutAppSwitchButtonItemBinding implements ViewBinding {
  private final View rootView;

  public final SimpleDraweeView image;

  public final TextView title;

  private LayoutAppSwitchButtonItemBinding(View rootView, SimpleDraweeView image, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutAppSwitchButtonItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because it both receives the inflated views and becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to this inflate attaches the inflated views to it, so the lookups
    // in bind(parent) can succeed.
    inflater.inflate(R.layout.layout_app_switch_button_item, parent);
    return bind(parent);
  }

  public static LayoutAppSwitchButtonItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The image must be a SimpleDraweeView, and the title below must be a TextView.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutAppSwitchButtonItemBinding(rootView, image, title);
    }
    // id holds whichever lookup broke out; if image exists but title does not, the message names
    // R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
