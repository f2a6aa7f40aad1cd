/*
 * Handles the OK button of that warning alert by calling clearSelection on the fragment it was
 * built with, which resets the city, the store and the tag so searching can start again.
 */
package com.rallemex.rallemex.citysearch;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WarningOkListener extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public final CitySearchFragment fragment;

    @Override
    public Unit invoke(final DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.clearSelection();
        return Unit.INSTANCE;
    }

    public WarningOkListener(final CitySearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
