/*
 * Binds support_detail_fragment, whose root must be a LinearLayout holding an ExpandableListView
 * with id expandableList. inflate inflates without attaching, adds the root to parent only when
 * attachToParent is true, then hands it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SupportDetailFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ExpandableListView expandableList;

  private SupportDetailFragmentBinding(LinearLayout rootView, ExpandableListView expandableList) {
    this.rootView = rootView;
    this.expandableList = expandableList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is never attached and gets no layout params from a parent.
   */
  public static SupportDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SupportDetailFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SupportDetailFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // If the list is not found, the break skips the constructor and the NullPointerException
      // names the id by its resource name.
      id = R.id.expandableList;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      return new SupportDetailFragmentBinding((LinearLayout) rootView, expandableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
