/*
 * Binds the home image row, whose whole layout is a single SimpleDraweeView used as the root. No
 * children are looked up, so bind just checks for null and casts; both inflate overloads reach the
 * same bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemHomeImageBinding implements ViewBinding {
  private final SimpleDraweeView rootView;

  private ListItemHomeImageBinding(SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  public static ListItemHomeImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent even though the root isn't attached yet; with the
    // one-argument overload parent is null, and the root gets no such params.
    View root = inflater.inflate(R.layout.list_item_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemHomeImageBinding((SimpleDraweeView) rootView);
  }
}
