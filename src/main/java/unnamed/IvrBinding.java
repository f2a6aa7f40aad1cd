/*
 * Binds the ivr layout: a LinearLayout root with one required LinearLayout child, ivrContainer.
 * inflate builds the layout and passes it to bind. If the child is missing, bind throws a
 * NullPointerException naming its ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class IvrBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout ivrContainer;

  private IvrBinding(LinearLayout rootView, LinearLayout ivrContainer) {
    this.rootView = rootView;
    this.ivrContainer = ivrContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IvrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IvrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added afterwards, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ivr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IvrBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivrContainer;
      // findChildViewById searches the children of rootView, not rootView itself. A root that
      // carries the ivrContainer ID therefore does not satisfy this lookup.
      LinearLayout ivrContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivrContainer == null) {
        break missingId;
      }

      // The root and ivrContainer are both cast to LinearLayout, so each must have that type.
      return new IvrBinding((LinearLayout) rootView, ivrContainer);
    }
    // The exception names the missing ID by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
