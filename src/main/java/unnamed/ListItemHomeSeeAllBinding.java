/*
 * Binds the home see-all row: a LinearLayout root and a TextView found by id. bind either returns
 * a binding with both set or throws naming the missing id; the inflate overloads create the layout
 * and defer to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemHomeSeeAllBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView seeAll;

  private ListItemHomeSeeAllBinding(LinearLayout rootView, TextView seeAll) {
    this.rootView = rootView;
    this.seeAll = seeAll;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemHomeSeeAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeSeeAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeSeeAllBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the throw, with
    // id set to the id tried, which here can only be R.id.seeAll.
    missingId: {
      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      return new ListItemHomeSeeAllBinding((LinearLayout) rootView, seeAll);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
