/*
 * Click callback for the warning dialog's positive button: it takes the DialogInterface and does
 * nothing, and the Function1 bridge casts its argument and returns Unit as a Kotlin lambda must.
 * One shared INSTANCE is reused.
 */
package com.rallemex.rallemex.home;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LanguageAndCountryFragment$WarningAlert$OkButtonHandler extends Lambda implements Function1 {
    public static final LanguageAndCountryFragment$WarningAlert$OkButtonHandler INSTANCE = new LanguageAndCountryFragment$WarningAlert$OkButtonHandler();

    public final void invoke(DialogInterface it) {
        // Nothing to do; the button only dismisses the dialog
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((DialogInterface) p1);
        return Unit.INSTANCE;
    }

    public LanguageAndCountryFragment$WarningAlert$OkButtonHandler() {
        super(1);
    }
}
