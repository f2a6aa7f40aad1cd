/*
 * A vertical form that inflates the shared auth layout, draws dividers between its children and
 * blocks whitespace in the email field. Subclasses choose which inputs are visible and implement
 * bindViewLifecycle. bindValidator stores a ValidationHelper and registers rules for the email,
 * password and name fields. It then passes the same helper to the contracts component, which adds
 * a rule for its membership checkbox. clearErrors and setError act only on visible
 * CSTextInputLayout children, so hidden inputs keep their error state.
 */
package com.rallemex.rallemex.ui.auth.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.rallemex.corev2.extension.EditTextExtensionsKt;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.corev2.widget.CSTextInputLayout;
import com.rallemex.lolaflora.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AnnotationSpans;
import unnamed.AuthFormBinding;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EmailRule;
import unnamed.MinLengthValidator;
import kotlin.Unit;
import unnamed.PasswordRule;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;
import unnamed.ValidationHelper;
import androidx.core.view.ViewGroupKt;

public abstract class BaseFormComponent extends LinearLayout {
   public final AuthFormBinding binding;
   public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
   /**
    * Null until bindValidator or setValidator is called.
    */
   public ValidationHelper validator;

   /**
    * Subclasses attach lifecycle-bound behaviour here, using the owner of the hosting view.
    */
   public abstract void bindViewLifecycle(LifecycleOwner viewLifecycleOwner);

   public BaseFormComponent(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      AuthFormBinding inflated = AuthFormBinding.inflate(LayoutInflater.from(context), this);
      this.binding = inflated;
      this.setOrientation(LinearLayout.VERTICAL);
      this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider_grid_3);
      // Throws if the divider drawable cannot be loaded, rather than continuing without a divider.
      Intrinsics.checkNotNull(divider);
      this.setDividerDrawable(divider);
      // Dividers are drawn only between children.
      this.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
      CSTextInputEditText email = this.binding.email;
      EditTextExtensionsKt.disableWhiteSpace(email);
   }

   public BaseFormComponent(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask replaces attrs with null, and bit 4 replaces defStyleAttr with 0. The
      // two-argument constructor passes 4, so attrs is kept and defStyleAttr becomes 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final AuthFormBinding getContent() {
      return this.binding;
   }

   public final void performClickOnFirstEmpty() {
      // Only direct children are scanned, in layout order, and only children that are EditText
      // themselves count. The first empty one is clicked; if none is empty, nothing happens.
      Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator();
      View firstEmpty = null;
      while (iterator.hasNext()) {
         View child = iterator.next();
         if (this.isEmptyEditText(child)) {
            firstEmpty = child;
            break;
         }
      }

      if (firstEmpty != null) {
         firstEmpty.performClick();
      }

   }

   public final boolean isEmptyEditText(View view) {
      // A view that is not an EditText is never treated as empty; an EditText with null or
      // zero-length text is.
      boolean isEmpty = false;
      if (view instanceof EditText) {
         CharSequence text = ((EditText)view).getText();
         if (text == null || text.length() == 0) {
            isEmpty = true;
         }
      }

      return isEmpty;
   }

   public final void bindValidator(ValidationHelper validator) {
      this.validator = validator;
      CSTextInputEditText email = this.binding.email;
      // All rules go into the one helper that the contracts component also receives below.
      validator.addRule(email, new EmailRule(0, 1, null));
      CSTextInputEditText password = this.binding.password;
      validator.addRule(password, new PasswordRule());
      CSTextInputEditText name = this.binding.name;
      validator.addRule(name, new MinLengthValidator(5, null, null, false, 14, null));
      this.binding.contracts.bindValidator(validator);
   }

   public final void setOnContractsClickListener(Function1<? super ContractsComponent.ContractType, Unit> block) {
      this.binding.contracts.setOnClick(block);
   }

   public final void setPrivacyPolicyListener(Function1<? super Integer, Unit> privacyEvent) {
      TextView privacyPolicy = this.binding.privacyPolicy;
      AnnotationSpans.setAnnotatedTextResource(privacyPolicy, R.string.register_privacy_policy, privacyEvent);
   }

   public final void clearErrors() {
      // Children are copied to a list first. Each visible input layout gets its message emptied
      // and its error display turned off.
      Iterable<View> children = (Iterable<View>)SequencesKt.toList(ViewGroupKt.getChildren(this));
      ArrayList<View> visibleInputs = new ArrayList<>();
      for (View child : children) {
         if (child instanceof CSTextInputLayout && child.getVisibility() == View.VISIBLE) {
            visibleInputs.add(child);
         }
      }

      for (View view : visibleInputs) {
         if (view instanceof CSTextInputLayout) {
            CSTextInputLayout layout = (CSTextInputLayout)view;
            layout.setError("");
            layout.setErrorEnabled(false);
         }
      }

   }

   public final void setError(String message) {
      Iterable<View> children = (Iterable<View>)SequencesKt.toList(ViewGroupKt.getChildren(this));
      ArrayList<View> visibleInputs = new ArrayList<>();
      for (View child : children) {
         if (child instanceof CSTextInputLayout && child.getVisibility() == View.VISIBLE) {
            visibleInputs.add(child);
         }
      }

      // Only the last visible input shows the message; the others are just marked as invalid.
      int index = 0;
      // Example: with three visible inputs, indices 0 and 1 are marked without a message and index
      // 2 shows it. With no visible inputs, nothing changes.
      for (View view : visibleInputs) {
         if (view instanceof CSTextInputLayout) {
            if (CollectionsKt.getLastIndex(visibleInputs) != index) {
               EditTextExtensionsKt.setErrorWithOutMessage((TextInputLayout)view);
            } else {
               ((CSTextInputLayout)view).setError(message);
            }
         }

         index++;
      }

   }

   public BaseFormComponent(Context context, AttributeSet attrs) {
      // Mask 4 makes defStyleAttr 0 while keeping attrs.
      this(context, attrs, 0, 4, null);
   }

   public final ValidationHelper getValidator() {
      return this.validator;
   }

   public final void setValidator(ValidationHelper validator) {
      this.validator = validator;
   }
}
