/*
 * View binding for an inflated layout whose root is a ScrollView containing a form and a
 * register_gamification_image view. bind looks up the form first, then the image. It throws a
 * NullPointerException naming the first missing ID, and the cast to ScrollView fails if the root
 * has another type.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.ui.auth.widget.RegisterComponent;
import com.rallemex.lolaflora.R;

public final class RegisterViewBinding implements ViewBinding {
  public final ScrollView rootView;

  public final RegisterComponent form;

  public final FrescoImageView registerGamificationImage;

  public RegisterViewBinding(ScrollView rootView, RegisterComponent form,
      FrescoImageView registerGamificationImage) {
    this.rootView = rootView;
    this.form = form;
    this.registerGamificationImage = registerGamificationImage;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static RegisterViewBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break carries the ID of the view that could not be
      // found.
      id = R.id.form;
      RegisterComponent form = ViewBindings.findChildViewById(rootView, R.id.form);
      if (form == null) {
        break missingId;
      }

      id = R.id.register_gamification_image;
      FrescoImageView registerGamificationImage = ViewBindings.findChildViewById(rootView, R.id.register_gamification_image);
      if (registerGamificationImage == null) {
        break missingId;
      }

      // This is reached only when both children were found.
      return new RegisterViewBinding((ScrollView) rootView, form, registerGamificationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
