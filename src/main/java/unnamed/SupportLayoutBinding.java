/*
 * View binding for a layout whose root is a LinearLayout holding the RecyclerView with id
 * supportRv. bind finds that child and wraps both views, and getRoot returns the root. A missing
 * child makes bind throw a NullPointerException naming the absent id's resource, and a root that
 * is not a LinearLayout fails the cast.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;

public final class SupportLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView supportRecyclerView;

  public SupportLayoutBinding(LinearLayout rootView,
      RecyclerView supportRecyclerView) {
    this.rootView = rootView;
    this.supportRecyclerView = supportRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }


  public static SupportLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      RecyclerView supportRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.supportRv);
      if (supportRecyclerView == null) {
        id = R.id.supportRv;
        break missingId;
      }

      return new SupportLayoutBinding((LinearLayout) rootView, supportRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
