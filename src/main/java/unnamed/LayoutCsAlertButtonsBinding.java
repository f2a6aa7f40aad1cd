/*
 * Binds the two MaterialButtons of the alert button row, whose root is a LinearLayout. inflate
 * builds the row detached and adds it to the parent only on request, then bind finds button2 and
 * positiveButton in that order. LayoutCsAlertModalBinding also calls bind on the included row, so
 * the row's ids must stay the same for the modal to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutCsAlertButtonsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton button2;

  public final MaterialButton positiveButton;

  private LayoutCsAlertButtonsBinding(LinearLayout rootView, MaterialButton button2, MaterialButton positiveButton) {
    this.rootView = rootView;
    this.button2 = button2;
    this.positiveButton = positiveButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCsAlertButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCsAlertButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; false keeps the root detached, so root
    // is the new LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.layout_cs_alert_buttons, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCsAlertButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other view type makes this cast throw a
      // ClassCastException instead of the missing-id error.
      return new LayoutCsAlertButtonsBinding((LinearLayout) rootView, button2, positiveButton);
    }
    // id names the last lookup tried; with button2 found and positiveButton absent, the message
    // names R.id.positiveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
