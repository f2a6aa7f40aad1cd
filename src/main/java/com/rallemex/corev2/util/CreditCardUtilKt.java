/*
 * Maps the first four characters of a card number to an icon resource, and shows a number in
 * groups of four on an Editable. Spacing comes from PaddingRightSpan objects, not from spaces in
 * the text, so the digits themselves stay unchanged.
 */
package com.rallemex.corev2.util;

import android.text.Editable;
import android.widget.TextView;

import com.rallemex.corev2.R;
import com.rallemex.corev2.extension.MetricsExtensionsKt;

import kotlin.text.StringsKt;

public final class CreditCardUtilKt {
   private static final String VISA_REGEX = "^4[0-9]{3}?";
   private static final String AMEX_REGEX = "^3[47][0-9]{2}$";
   private static final String MC_REGEX = "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)$";
   private static final int CC_LEN_FOR_TYPE = 4;

   // Picks the card type icon by matching the first four digits.
   public static final int cardIcon(String cardNumber) {
      if (cardNumber.length() < 4) {
         return R.drawable.vc_credit_card_default;
      } else {
         String prefix = StringsKt.take(cardNumber, 4);
         CreditCardType[] types = CreditCardType.values();
         int count = types.length;
         int index = 0;

         // Checks the types in declaration order and returns the icon of the first pattern that
         // matches the whole prefix, since matches() is used and not find(). If no pattern
         // matches, type becomes null and the default drawable is returned.
         while(true) {
            CreditCardType type;
            if (index < count) {
               type = types[index];
               if (!type.getPattern().matcher(prefix).matches()) {
                  ++index;
                  continue;
               }
            } else {
               type = null;
            }

            return type != null ? type.getIconId() : R.drawable.vc_credit_card_default;
         }
      }
   }

   public static final void setFormattedCard(TextView view, String card) {
      // EDITABLE makes the view hold an Editable, so getEditableText returns a buffer that can
      // carry spans.
      view.setText((CharSequence)card, TextView.BufferType.EDITABLE);
      Editable editableText = view.getEditableText();
      toCardFormat(editableText);
   }

   // Adds right padding after every fourth character.
   public static final void toCardFormat(Editable editable) {
      int length = editable.length();
      int group = 1;
      // Subtracting one keeps a gap off the end of the last group. For example, 16 characters give
      // (16 - 1) / 4 = 3, so spans go on indexes 3, 7 and 11. Four characters give 0, so no span
      // is set.
      int lastGroup = (length - group) / 4;
      if (lastGroup >= 1) {
         while(true) {
            int end = group * 4;
            // Each span covers only the last character of its group, from end - 1 to end.
            editable.setSpan(new PaddingRightSpan(MetricsExtensionsKt.dip(4)), end - 1, end, 33);
            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

   }
}
