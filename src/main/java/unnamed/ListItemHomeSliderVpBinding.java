/*
 * Binds the home slider row: a ConstraintLayout root holding a RecyclerView slider and a
 * PagerDotsIndicator. bind looks up sliderRv first, then pageIndicator, and builds the binding
 * only if both exist; otherwise it throws with the name of the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemHomeSliderVpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView sliderRv;

  public final PagerDotsIndicator pageIndicator;

  private ListItemHomeSliderVpBinding(ConstraintLayout rootView, RecyclerView sliderRv, PagerDotsIndicator pageIndicator) {
    this.rootView = rootView;
    this.sliderRv = sliderRv;
    this.pageIndicator = pageIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemHomeSliderVpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeSliderVpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params for the ConstraintLayout root; with a null parent from the
    // one-argument overload, none are generated.
    View root = inflater.inflate(R.layout.list_item_home_slider_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeSliderVpBinding bind(View rootView) {
    int id;
    // Lookups run in field order, so if both views are missing the exception names sliderRv: the
    // first null breaks out before pageIndicator is tried.
    missingId: {
      id = R.id.sliderRv;
      RecyclerView sliderRv = ViewBindings.findChildViewById(rootView, id);
      if (sliderRv == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PagerDotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root cast throws if the layout's top view stops being a ConstraintLayout.
      return new ListItemHomeSliderVpBinding((ConstraintLayout) rootView, sliderRv, pageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
