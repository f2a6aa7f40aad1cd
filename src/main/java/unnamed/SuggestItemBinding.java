/*
 * Binds the suggest_item layout: inflate inflates it without attaching, adds the root to parent
 * only when attachToParent is true, then passes it to bind. bind looks up container,
 * categoryImage, label and title under the root in that order and keeps them in final fields. The
 * root is cast to CSDynamicWidthLinearLayout, so a layout whose root is another type fails with
 * ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rallemex.corev2.widget.CSDynamicWidthLinearLayout;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SuggestItemBinding implements ViewBinding {
  private final CSDynamicWidthLinearLayout rootView;

  public final LinearLayout container;

  public final SimpleDraweeView categoryImage;

  public final TextView label;

  public final TextView title;

  private SuggestItemBinding(CSDynamicWidthLinearLayout rootView, LinearLayout container, SimpleDraweeView categoryImage, TextView label, TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.categoryImage = categoryImage;
    this.label = label;
    this.title = title;
  }

  @Override
  public CSDynamicWidthLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is never attached and gets no layout params from a parent.
   */
  public static SuggestItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuggestItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuggestItemBinding bind(View rootView) {
    int id;
    // Each break leaves this block before the constructor runs, with id holding the first view
    // that was not found.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      SimpleDraweeView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SuggestItemBinding((CSDynamicWidthLinearLayout) rootView, container, categoryImage, label, title);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
