package com.rallemex.rallemex.order;

import android.content.DialogInterface;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * OK action for the contract warning. It does nothing of its own.
 */
public final class WarningOkListener extends Lambda implements Function1<DialogInterface, Unit> {
    public static final WarningOkListener INSTANCE = new WarningOkListener();

    public WarningOkListener() {
        super(1);
    }

    @Override
    public final Unit invoke(DialogInterface it) {
        return Unit.INSTANCE;
    }
}
