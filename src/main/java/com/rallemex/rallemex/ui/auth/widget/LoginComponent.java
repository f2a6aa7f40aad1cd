/*
 * Login variant of the form: it sets the title and shows the email, password and forgot-password
 * views. When bound to a view lifecycle, it reads email domain suggestions from the general
 * settings returned by ImageBinder. If that list is not empty, it applies the suggestions to the
 * email field together with the given lifecycle.
 */
package com.rallemex.rallemex.ui.auth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.rallemex.corev2.extension.EditTextExtensionsKt;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.GeneralSettingsViewModel;
import com.seltavel.codex.models.Validations;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageBinder;

public final class LoginComponent extends BaseFormComponent {
   public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

   public LoginComponent(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.getContent().title.setText(R.string.login);
      View emailInput = this.getContent().emailInput;
      emailInput.setVisibility(View.VISIBLE);
      View passwordInput = this.getContent().passwordInput;
      passwordInput.setVisibility(View.VISIBLE);
      View forgotPassword = this.getContent().forgotPassword;
      forgotPassword.setVisibility(View.VISIBLE);
   }

   public LoginComponent(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public void bindViewLifecycle(LifecycleOwner viewLifecycleOwner) {
      GeneralSettingsViewModel settings = ImageBinder.getInstance().getGeneralSettings();
      Validations validations;
      List<String> domains;
      // A null settings object, null validations or a null list all fall back to an empty list,
      // which skips the suggestions.
      if (settings != null && (validations = settings.getValidations()) != null) {
         domains = validations.getEmailDomainSuggestions();
      } else {
         domains = null;
      }

      if (domains == null) {
         domains = CollectionsKt.emptyList();
      }

      if (!domains.isEmpty()) {
         CSTextInputEditText email = this.getContent().email;
         // The view lifecycle is passed along with the domain list to the email field's domain
         // strategy.
         EditTextExtensionsKt.applyDomainStrategy(email, viewLifecycleOwner.getLifecycle(), domains);
      }

   }

   public LoginComponent(Context context, AttributeSet attrs) {
      // Mask 4 makes defStyleAttr 0 while keeping attrs.
      this(context, attrs, 0, 4, null);
   }
}
