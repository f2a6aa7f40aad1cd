/*
 * Binds the home count-down row: a LinearLayout root holding a banner image and a CountDownView.
 * bind looks both children up by id in order, and the first one not found makes it throw, so a
 * binding always holds both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.views.CountDownView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemHomeCountDownBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SimpleDraweeView bannerImage;

  public final CountDownView countDownView;

  private ListItemHomeCountDownBinding(LinearLayout rootView, SimpleDraweeView bannerImage, CountDownView countDownView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.countDownView = countDownView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemHomeCountDownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeCountDownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching, if asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.list_item_home_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeCountDownBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id just tried, so the message names the first missing view. For example, with
    // bannerImage present and countDownView missing, the message names countDownView.
    missingId: {
      id = R.id.bannerImage;
      SimpleDraweeView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      return new ListItemHomeCountDownBinding((LinearLayout) rootView, bannerImage, countDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
