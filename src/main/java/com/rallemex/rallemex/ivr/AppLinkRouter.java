/*
 * Wraps an IvrFragment as a one-argument Kotlin function that passes each app link string to the
 * fragment's route method. The untyped invoke casts its argument to String and returns Unit, the
 * form a Kotlin function value needs.
 */
package com.rallemex.rallemex.ivr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AppLinkRouter extends Lambda implements Function1 {
    public final IvrFragment fragment;

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String appLink) {
        Intrinsics.checkNotNullParameter(appLink, "appLink");
        this.fragment.route(appLink);
    }

    public AppLinkRouter(IvrFragment fragment) {
        // The 1 given to Lambda is the function's arity.
        super(1);
        this.fragment = fragment;
    }
}
