/*
 * Gives typed access to the card save sheet's views: a save message, card name, number and CVV
 * inputs, the TextInputLayouts around number and CVV, month and year drop-downs and a save button,
 * all under a NestedScrollView root. Both inflate overloads feed the inflated root to bind, which
 * resolves the nine children by id in declaration order and either returns a complete binding or
 * throws. No field is null in a returned binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.widget.DropDownTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.lolaflora.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SheetCardSaveBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView creditCardSaveMessage;

  public final CSTextInputEditText cardName;

  public final TextInputLayout cardNumberLayout;

  public final CSTextInputEditText cardNumber;

  public final DropDownTextView months;

  public final DropDownTextView years;

  public final TextInputLayout cardCvvParent;

  public final CSTextInputEditText cardCvv;

  public final MaterialButton saveCard;

  /**
   * The constructor is private, so every instance comes from bind with each view already checked.
   */
  private SheetCardSaveBinding(NestedScrollView rootView, TextView creditCardSaveMessage, CSTextInputEditText cardName, TextInputLayout cardNumberLayout, CSTextInputEditText cardNumber, DropDownTextView months, DropDownTextView years, TextInputLayout cardCvvParent, CSTextInputEditText cardCvv, MaterialButton saveCard) {
    this.rootView = rootView;
    this.creditCardSaveMessage = creditCardSaveMessage;
    this.cardName = cardName;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumber = cardNumber;
    this.months = months;
    this.years = years;
    this.cardCvvParent = cardCvvParent;
    this.cardCvv = cardCvv;
    this.saveCard = saveCard;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static SheetCardSaveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetCardSaveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent afterwards so the root handed to bind is the
    // sheet itself; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.sheet_card_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetCardSaveBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so when one fails the break carries that id out; with nine
    // views the error tells which of them the layout lacks.
    missingId: {
      id = R.id.creditCardSaveMessage;
      TextView creditCardSaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSaveMessage == null) {
        break missingId;
      }

      id = R.id.cardName;
      CSTextInputEditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      CSTextInputEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.months;
      DropDownTextView months = ViewBindings.findChildViewById(rootView, id);
      if (months == null) {
        break missingId;
      }

      id = R.id.years;
      DropDownTextView years = ViewBindings.findChildViewById(rootView, id);
      if (years == null) {
        break missingId;
      }

      id = R.id.cardCvvParent;
      TextInputLayout cardCvvParent = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvParent == null) {
        break missingId;
      }

      id = R.id.cardCvv;
      CSTextInputEditText cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.saveCard;
      MaterialButton saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast assumes the given view is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new SheetCardSaveBinding((NestedScrollView) rootView, creditCardSaveMessage, cardName, cardNumberLayout, cardNumber, months, years, cardCvvParent, cardCvv, saveCard);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
