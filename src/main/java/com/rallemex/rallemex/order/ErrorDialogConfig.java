/*
 * Sets up the alert that the refund screen shows on an error. It adds one confirm button that
 * calls pressBack on the fragment through PressBackListener, and marks the alert not cancelable so
 * it is left through that button.
 */
package com.rallemex.rallemex.order;

import android.content.DialogInterface;

import com.rallemex.lolaflora.R;

import unnamed.AlertBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorDialogConfig extends Lambda<Unit> implements Function1<AlertBuilder<? extends DialogInterface>, Unit> {

    public final OrderRefundFragment fragment;

    public ErrorDialogConfig(OrderRefundFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(AlertBuilder<? extends DialogInterface> alert) {
        alert.positiveButton(R.string.warning_okay, new PressBackListener(fragment));
        alert.setCancelable(false);
        return Unit.INSTANCE;
    }
}
