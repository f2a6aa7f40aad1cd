/*
 * Exposes the forgot-password sheet's views as fields. inflate builds the layout and passes its
 * root to bind, which looks up the email field and the send button by id and wraps them together
 * with the root. A binding exists only when both views were found; otherwise bind throws and names
 * the first missing id.
 */
package com.rallemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetForgotPasswordBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final CSTextInputEditText email;

  public final MaterialButton send;

  private SheetForgotPasswordBinding(NestedScrollView rootView, CSTextInputEditText email, MaterialButton send) {
    this.rootView = rootView;
    this.email = email;
    this.send = send;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static SheetForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, though the parent still supplies
    // its layout parameters; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.sheet_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetForgotPasswordBinding bind(View rootView) {
    int id;
    // id always holds the id last tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.email;
      CSTextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new SheetForgotPasswordBinding((NestedScrollView) rootView, email, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
