/*
 * A Material text field for card numbers that spaces the digits in groups and reports the matching
 * card icon. While the field is attached to a window, a CardFormatter watches every edit. After
 * each edit it removes old padding spans, cuts the text to maxLength when that is positive, and
 * groups the text again through toCardFormat. It then passes the cardIcon result to a callback,
 * which updates currentIconId and calls iconListener only when the id changes. A paste from the
 * context menu is replaced by the digits of the clipboard text.
 */
package com.rallemex.corev2.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.rallemex.corev2.extension.MetricsExtensionsKt;
import com.rallemex.corev2.util.CreditCardUtilKt;
import com.rallemex.corev2.util.PaddingRightSpan;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.Unit;

public final class CSCreditCardEditText extends TextInputEditText {
   /**
    * Matches one non-digit character; removeNonDigits replaces every match with nothing.
    */
   @Deprecated
   private static final Regex nonDigits = new Regex("[^\\d]");
   @Deprecated
   private static final int NO_MAX_LENGTH = -1;
   /**
    * Last icon id reported, starting at the default card drawable. The formatter callback compares
    * against it to skip repeat notifications.
    */
   private int currentIconId;
   private CSCreditCardEditText.CardFormatter cardFormatter;
   private Function1<? super Integer, Unit> iconListener;
   private static final Companion Companion = new Companion();

   // Replaces the field content with the digits of the pasted clipboard text.
   private final void removeNonDigits() {
      Object service = this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      ClipboardManager clipboard = service instanceof ClipboardManager ? (ClipboardManager)service : null;
      if (clipboard != null) {
         ClipData clip = clipboard.getPrimaryClip();
         if (clip != null) {
            int itemCount = clip.getItemCount();
            // Every non-empty item clears the field and then appends its digits, so only the last
            // non-empty item remains. For example, pasting "4111 1111-1111" leaves "411111111111".
            // Both the clear and the append fire the CardFormatter, so spans and icon are worked
            // out again.
            for (int index = 0; index < itemCount; index++) {
               String pasted = clip.getItemAt(index).coerceToText(this.getContext()).toString();
               if (pasted.length() > 0) {
                  Editable text = this.getText();
                  if (text != null) {
                     text.clear();
                  }

                  text = this.getText();
                  if (text != null) {
                     text.append((CharSequence)nonDigits.replace(pasted, ""));
                  }
               }
            }
         }

      }
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The watcher is added on attach and removed on detach, so repeated attach cycles never
      // register it twice.
      this.addTextChangedListener((android.text.TextWatcher)this.cardFormatter);
   }

   @Override
   public void onDetachedFromWindow() {
      this.removeTextChangedListener((TextWatcher)this.cardFormatter);
      super.onDetachedFromWindow();
   }

   @Override
   public boolean onTextContextMenuItem(int id) {
      // The superclass handles the menu item first, so the pasted text is already in place before
      // removeNonDigits overwrites the whole field.
      boolean handled = super.onTextContextMenuItem(id);
      // android.R.id.paste or android.R.id.pasteAsPlainText
      if (id == 16908322 || id == 16908337) {
         this.removeNonDigits();
      }

      return handled;
   }

   /**
    * The listener is called at once with currentIconId, so it learns the current icon without
    * waiting for an edit. Passing null clears it.
    */
   public final void setCardIconChangeListener(Function1<? super Integer, Unit> listener) {
      this.iconListener = listener;
      listener = this.iconListener;
      if (listener != null) {
         listener.invoke(this.currentIconId);
      }

   }

   public CSCreditCardEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.currentIconId = com.rallemex.corev2.R.drawable.vc_credit_card_default;
      // The callback given to the formatter forwards an icon id only when it differs from
      // currentIconId, and stores it before notifying.
      this.cardFormatter = new CSCreditCardEditText.CardFormatter(MetricsExtensionsKt.dip(4), new Function1() {
         public final void invoke(int iconId) {
            if (currentIconId != iconId) {
               currentIconId = iconId;
               Function1 listener = iconListener;
               if (listener != null) {
                  listener.invoke(iconId);
               }
            }

         }

         @Override
         public Object invoke(Object iconId) {
            // Generic form required by Function1: it unboxes the id, calls the int overload and
            // returns Unit.
            this.invoke(((Number)iconId).intValue());
            return Unit.INSTANCE;
         }
      });
   }

   public CSCreditCardEditText(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      // When bit 2 of mask is set, attrs is replaced by null; the one-argument constructor passes
      // 2.
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   public CSCreditCardEditText(Context context) {
      this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }
   }

   /**
    * Reformats the text after each edit. Its own replace call fires afterTextChanged again, which
    * internalStopFormatFlag catches.
    */
   public final class CardFormatter implements TextWatcher {
      private boolean internalStopFormatFlag;
      private int maxLength;
      private final int paddingPx;
      private final Function1<Integer, Unit> cardTypeDrawableId;

      private final void formatCardNumber(Editable editable, int paddingPx, int maxLength) {
         int length = editable.length();
         // All existing padding spans are removed first. Without this, spans left at their old
         // indexes would stay after characters are inserted or deleted.
         Object[] spans = editable.getSpans(0, length, PaddingRightSpan.class);
         int spanCount = spans.length;

         for(int index = 0; index < spanCount; ++index) {
            editable.removeSpan(spans[index]);
         }

         // With a positive maxLength, text past it is deleted. For example, maxLength 19 and
         // length 22 removes indexes 19 to 21. When length equals maxLength, the replace covers an
         // empty range.
         if (maxLength > 0) {
            int lastIndex = maxLength - 1;
            if (length > lastIndex) {
               editable.replace(maxLength, length, (CharSequence)"");
            }
         }

         CreditCardUtilKt.toCardFormat(editable);
      }

      @Override
      public void afterTextChanged(Editable s) {
         if (!this.internalStopFormatFlag) {
            // The flag is raised before formatting, so the nested afterTextChanged fired by
            // replace returns without formatting again.
            this.internalStopFormatFlag = true;
            this.formatCardNumber(s, this.paddingPx, this.maxLength);
            this.internalStopFormatFlag = false;
            // The icon is looked up after the flag is cleared, using the text as it stands after
            // formatting.
            this.cardTypeDrawableId.invoke(CreditCardUtilKt.cardIcon(s.toString()));
         }

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      public CardFormatter(int paddingPx, Function1<? super Integer, Unit> cardTypeDrawableId) {
         super();
         this.paddingPx = paddingPx;
         this.cardTypeDrawableId = (Function1<Integer, Unit>)cardTypeDrawableId;
         // -1 means no length limit
         this.maxLength = -1;
      }
   }
}
