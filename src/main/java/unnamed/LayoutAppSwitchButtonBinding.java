/*
 * Gives typed access to the two SwitchItem views of the app switch button layout. inflate places
 * the layout's views straight into a parent that must be given and then binds that parent, so
 * getRoot returns the caller's parent and not a new view. bind can also be called alone on any
 * root that already holds both ids. Lookups run in field order and stop at the first id that is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.views.SwitchItem;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutAppSwitchButtonBinding implements ViewBinding {
  private final View rootView;

  public final SwitchItem iconView;

  public final SwitchItem titleView;

  private LayoutAppSwitchButtonBinding(View rootView, SwitchItem iconView, SwitchItem titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutAppSwitchButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is refused before inflating, because the views are added into it and it then
    // serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the views to it, which is why
    // bind(parent) below can find them.
    inflater.inflate(R.layout.layout_app_switch_button, parent);
    return bind(parent);
  }

  public static LayoutAppSwitchButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iconView;
      SwitchItem iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      SwitchItem titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutAppSwitchButtonBinding(rootView, iconView, titleView);
    }
    // Reached only through a break, so id still holds the lookup that failed; with iconView found
    // but titleView absent, the message names R.id.titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
