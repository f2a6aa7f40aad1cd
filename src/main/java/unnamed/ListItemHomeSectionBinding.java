/*
 * Binds the home section header, whose layout is a single TextView that is both the root and the
 * title field. bind needs no id lookup: it null-checks the view and casts it once for each field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemHomeSectionBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView title;

  private ListItemHomeSectionBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ListItemHomeSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeSectionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and title are the same object, so changing title's text or visibility changes the
    // whole row.
    return new ListItemHomeSectionBinding((TextView) rootView, (TextView) rootView);
  }
}
