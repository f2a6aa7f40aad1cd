/*
 * Sets up the warning alert shown when a refund is sent without the contract checked. It sets an
 * info title and one confirm button whose shared WarningOkListener callback does nothing.
 */
package com.rallemex.rallemex.order;

import android.content.DialogInterface;

import com.rallemex.lolaflora.R;

import unnamed.AlertBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WarningAlertConfig extends Lambda<Unit> implements Function1<AlertBuilder<? extends DialogInterface>, Unit> {
    public static final WarningAlertConfig INSTANCE = new WarningAlertConfig();

    public WarningAlertConfig() {
        super(1);
    }

    @Override
    public final Unit invoke(AlertBuilder<? extends DialogInterface> alert) {
        alert.setTitleResource(R.string.warning_info);
        alert.positiveButton(R.string.warning_okay, WarningOkListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
