/*
 * Dialog button callback that ignores the dialog argument and calls pressBack on the held refund
 * fragment. The error alert uses it so that confirming an error leaves the refund screen.
 */
package com.rallemex.rallemex.order;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PressBackListener extends Lambda<Unit> implements Function1<DialogInterface, Unit> {

    public final OrderRefundFragment fragment;

    public PressBackListener(OrderRefundFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(DialogInterface it) {
        fragment.pressBack();
        return Unit.INSTANCE;
    }
}
