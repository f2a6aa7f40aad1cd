/*
 * Dialog button callback that does nothing. Its single shared INSTANCE is the confirm action of
 * the contract warning alert, where no further step follows the press.
 */
package com.rallemex.rallemex.order;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WarningOkListener extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public static final WarningOkListener INSTANCE = new WarningOkListener();

    public WarningOkListener() {
        super(1);
    }

    @Override
    public final Unit invoke(DialogInterface it) {
        return Unit.INSTANCE;
    }
}
