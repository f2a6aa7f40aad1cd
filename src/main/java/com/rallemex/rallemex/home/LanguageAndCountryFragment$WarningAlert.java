/*
 * Configures the warning alert that saveAndRestart builds: it adds a positive button labelled with
 * the warning_okay string, and the button's handler is the shared no-op OkButtonHandler. The
 * Function1 bridge casts its argument to AlertBuilder and returns Unit.
 */
package com.rallemex.rallemex.home;

import com.rallemex.lolaflora.R;

import unnamed.AlertBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LanguageAndCountryFragment$WarningAlert extends Lambda implements Function1 {
    public static final LanguageAndCountryFragment$WarningAlert INSTANCE = new LanguageAndCountryFragment$WarningAlert();

    public final void invoke(final AlertBuilder alert) {
        alert.positiveButton(R.string.warning_okay, LanguageAndCountryFragment$WarningAlert$OkButtonHandler.INSTANCE);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((AlertBuilder) p1);
        return Unit.INSTANCE;
    }

    public LanguageAndCountryFragment$WarningAlert() {
        super(1);
    }
}
