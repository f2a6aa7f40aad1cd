/*
 * Runs the registration form as a staged reveal. The constructor relabels the login button, shows
 * the e-mail input and hides that button, then watches focus on the e-mail field. The first focus
 * gain while the name input is GONE animates the remaining fields into view and re-runs
 * bindViewLifecycle. bindViewLifecycle stores the lifecycle owner and attaches e-mail domain
 * suggestions from the general settings, but only once the name input is visible, so the focus
 * handler supplies the later pass.
 */
package com.rallemex.rallemex.ui.auth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.transition.TransitionManager;

import com.rallemex.corev2.extension.EditTextExtensionsKt;
import com.rallemex.corev2.widget.CSTextInputEditText;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.GeneralSettingsViewModel;
import com.seltavel.codex.models.Validations;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImageBinder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class RegisterComponent
extends BaseFormComponent {
    /**
     * Kept by bindViewLifecycle so the focus handler can re-bind after the reveal; it stays null
     * until the host calls bindViewLifecycle.
     */
    public LifecycleOwner viewLifecycleOwner;
    public Map<Integer, View> _$_findViewCache;

    public RegisterComponent(Context context, AttributeSet attributeSet) {
        // With mask 4, the defaults constructor keeps attributeSet because 4 & 2 is 0, and
        // replaces the passed 0 with 0 because 4 & 4 is non-zero.
        this(context, attributeSet, 0, 4, null);
    }

    public RegisterComponent(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this._$_findViewCache = new LinkedHashMap<>();
        // The login button is relabelled and hidden here, so the initial state shows only the
        // e-mail input; the focus handler makes the button visible again.
        this.getContent().login.setText(R.string.register);
        View component = this.getContent().emailInput;
        component.setVisibility(View.VISIBLE);
        component = this.getContent().login;
        component.setVisibility(View.GONE);
        this.getContent().email.setOnFocusChangeListener((view, hasFocus) -> this.onEmailFocusChanged(view, hasFocus));
    }

    /**
     * Reveals the rest of the registration form the first time the e-mail field gains focus.
     */
    public final void onEmailFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        View component = this.getContent().nameInput;
        // Returns once the name input is no longer GONE, so repeated focus gains do not restart
        // the transition or bind suggestions again.
        if (component.getVisibility() != View.GONE) {
            return;
        }
        // Starting the delayed transition before the visibility changes lets the framework animate
        // every change made below as one transition.
        TransitionManager.beginDelayedTransition(this);
        component = this.getContent().nameInput;
        component.setVisibility(View.VISIBLE);
        component = this.getContent().passwordInput;
        component.setVisibility(View.VISIBLE);
        component = this.getContent().contract;
        component.setVisibility(View.VISIBLE);
        component = this.getContent().login;
        component.setVisibility(View.VISIBLE);
        component = this.getContent().privacyPolicy;
        component.setVisibility(View.VISIBLE);
        this.getContent().emailInput.setOnFocusChangeListener(null);
        // Re-binding only after the fields are visible lets the name-input check in
        // bindViewLifecycle pass; without a stored owner, suggestions wait for the host's own
        // call.
        LifecycleOwner owner = this.viewLifecycleOwner;
        if (owner != null) {
            this.bindViewLifecycle(owner);
        }
    }

    @Override
    public void bindViewLifecycle(LifecycleOwner viewLifecycleOwner) {
        // The owner is stored before any check, so a call made while the form is collapsed still
        // leaves it for the focus handler to reuse.
        this.viewLifecycleOwner = viewLifecycleOwner;
        View view = this.getContent().nameInput;
        // While the name input is hidden, nothing is attached; the focus handler repeats this call
        // after the reveal.
        if (view.getVisibility() == View.VISIBLE) {
            GeneralSettingsViewModel settings = ImageBinder.getInstance().getGeneralSettings();
            Validations validations;
            List<String> suggestions;
            // A missing settings object, missing validations or null list all collapse to an empty
            // list, which skips the attach step.
            if (settings != null && (validations = settings.getValidations()) != null) {
                suggestions = validations.getEmailDomainSuggestions();
            } else {
                suggestions = null;
            }
            if (suggestions == null) {
                suggestions = CollectionsKt.emptyList();
            }
            if (!suggestions.isEmpty()) {
                CSTextInputEditText email = this.getContent().email;
                // The suggestion behaviour is tied to the given owner's lifecycle rather than to
                // this view.
                EditTextExtensionsKt.applyDomainStrategy(email, viewLifecycleOwner.getLifecycle(), suggestions);
            }
        }
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0; other
     * bits are ignored.
     */
    public RegisterComponent(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
