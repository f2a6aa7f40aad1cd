/*
 * Sets up the warning alert that CitySearchFragment shows when address verification returns a
 * message, adding a warning_okay button whose click runs WarningOkListener for the same fragment.
 */
package com.rallemex.rallemex.citysearch;

import android.content.DialogInterface;

import com.rallemex.lolaflora.R;

import unnamed.AlertBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WarningDialogConfigurer extends Lambda<Unit> implements Function1<AlertBuilder<? extends DialogInterface>, Unit> {
    public final CitySearchFragment fragment;

    @Override
    public Unit invoke(final AlertBuilder<? extends DialogInterface> builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$alert");
        builder.positiveButton(R.string.warning_okay, new WarningOkListener(fragment));
        return Unit.INSTANCE;
    }

    public WarningDialogConfigurer(final CitySearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
