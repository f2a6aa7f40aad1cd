/*
 * Binds the sheet_filter_price layout under a LinearLayout root: a back button and two
 * TextInputEditText fields, minPriceInput and maxPriceInput. Inflating goes through inflate, which
 * calls bind on the new root. bind can also be called on a root view that is already inflated. In
 * both cases it returns a binding only when all three views are present.
 */
package com.rallemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetFilterPriceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton backButton;

  public final TextInputEditText minPriceInput;

  public final TextInputEditText maxPriceInput;

  /**
   * Every field is final and set once here, so a binding keeps the same views for its whole
   * lifetime.
   */
  private SheetFilterPriceBinding(LinearLayout rootView, MaterialButton backButton, TextInputEditText minPriceInput, TextInputEditText maxPriceInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.minPriceInput = minPriceInput;
    this.maxPriceInput = maxPriceInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetFilterPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetFilterPriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetFilterPriceBinding bind(View rootView) {
    int id;
    // Lookups run backButton, minPriceInput, maxPriceInput. If minPriceInput is missing, id keeps
    // its id and maxPriceInput is never searched.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.minPriceInput;
      TextInputEditText minPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (minPriceInput == null) {
        break missingId;
      }

      id = R.id.maxPriceInput;
      TextInputEditText maxPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceInput == null) {
        break missingId;
      }

      return new SheetFilterPriceBinding((LinearLayout) rootView, backButton, minPriceInput, maxPriceInput);
    }
    // getResourceName gives the package-qualified name of the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
