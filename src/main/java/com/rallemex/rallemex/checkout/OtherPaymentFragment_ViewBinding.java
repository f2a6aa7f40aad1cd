/*
 * Wires the card number field to OtherPaymentFragment. The constructor finds the field, attaches a
 * TextWatcher that forwards only afterTextChanged to onCreditTextChanged, and unbind detaches it
 * again.
 */
package com.rallemex.rallemex.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public final class OtherPaymentFragment_ViewBinding extends AbsOtherPaymentFragment_ViewBinding {
   public OtherPaymentFragment target3;
   public View creditCardView;
   public TextWatcher creditCardWatcher;

   public OtherPaymentFragment_ViewBinding(OtherPaymentFragment target, View view) {
      super(target, view);
      this.target3 = target;
      // findRequiredView fails when the field is missing from the layout; the description string
      // names the bound method in that failure message.
      View cardView = Utils.findRequiredView(view, R.id.payment_edit_credit_card, "method 'onCreditTextChanged'");
      this.creditCardView = cardView;
      // Only afterTextChanged forwards, which matches the AFTER_TEXT_CHANGED callback declared on
      // the target.
      TextWatcher watcher = new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            target.onCreditTextChanged(editable);
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      };

      ((TextView) cardView).addTextChangedListener(watcher);
      this.creditCardWatcher = watcher;
   }

   @Override
   public void unbind() {
      OtherPaymentFragment target = this.target3;
      // A second unbind throws, because target3 is nulled by the first.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target3 = null;
         ((TextView) this.creditCardView).removeTextChangedListener(this.creditCardWatcher);
         this.creditCardWatcher = null;
         this.creditCardView = null;
         super.unbind();
      }
   }
}
