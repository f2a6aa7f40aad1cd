/*
 * Binds the alert modal: a LinearLayout holding an included header, a message TextView and an
 * included button row. bind finds the header, the message and the buttons in that order, and wraps
 * each included view in its own binding through LayoutModalHeaderBinding.bind and
 * LayoutCsAlertButtonsBinding.bind. Those nested binds check their own children, so a failure
 * inside them names the nested id and not one from this file. inflate builds the modal detached
 * and attaches it only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutCsAlertModalBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root twice, so no lookup is made for it.
   */
  public final LinearLayout alertModalRoot;

  public final LayoutModalHeaderBinding header;

  public final TextView message;

  public final LayoutCsAlertButtonsBinding buttons;

  private LayoutCsAlertModalBinding(LinearLayout rootView, LinearLayout alertModalRoot, LayoutModalHeaderBinding header, TextView message, LayoutCsAlertButtonsBinding buttons) {
    this.rootView = rootView;
    this.alertModalRoot = alertModalRoot;
    this.header = header;
    this.message = message;
    this.buttons = buttons;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCsAlertModalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCsAlertModalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cs_alert_modal, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCsAlertModalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before message is looked up, so a broken header throws here with the header's missing
      // child, e.g. R.id.divider, even when this layout's own ids are all present.
      LayoutModalHeaderBinding binding_header = LayoutModalHeaderBinding.bind(header);

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // The included row must have a LinearLayout root, since LayoutCsAlertButtonsBinding.bind
      // casts it.
      LayoutCsAlertButtonsBinding binding_buttons = LayoutCsAlertButtonsBinding.bind(buttons);

      return new LayoutCsAlertModalBinding((LinearLayout) rootView, (LinearLayout) rootView, binding_header, message, binding_buttons);
    }
    // Only this layout's own lookups reach here; with the header and message found but no buttons
    // view, the message names R.id.buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
