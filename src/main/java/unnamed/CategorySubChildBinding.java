/*
 * View binding for a list item whose root is a CSDynamicLinearLayout holding one required
 * TextView, title. inflate builds the layout and hands the root to bind, which looks up the title
 * and throws a NullPointerException naming the ID if the title is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.R;

import com.rallemex.corev2.widget.CSDynamicLinearLayout;

public final class CategorySubChildBinding implements ViewBinding {
  public final CSDynamicLinearLayout rootView;

  public final TextView title;

  public CategorySubChildBinding(CSDynamicLinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public CSDynamicLinearLayout getRoot() {
    return rootView;
  }

  public static CategorySubChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.rallemex.lolaflora.R.layout.list_item_categories_sub_child_text, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategorySubChildBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id holding the
    // view that was not found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new CategorySubChildBinding((CSDynamicLinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
