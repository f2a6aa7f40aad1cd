/*
 * Binds the membership_privilege layout's image and text views to fields, looked up by id under a
 * root view. inflate adds the layout's views straight into the given parent and then binds the
 * parent itself, so the parent becomes the root. bind checks each id in turn and fails on the
 * first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MembershipPrivilegeBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imageView;

  public final TextView textView;

  private MembershipPrivilegeBinding(View rootView, ImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MembershipPrivilegeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is refused before inflating, because the layout's views are added to the
    // parent and the parent is what gets bound below.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.membership_privilege, parent);
    return bind(parent);
  }

  public static MembershipPrivilegeBinding bind(View rootView) {
    int id;
    // The id being looked up is kept in id, so a break lands after the block with that id and puts
    // its resource name in the exception message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MembershipPrivilegeBinding(rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
