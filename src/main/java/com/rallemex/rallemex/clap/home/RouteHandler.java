/*
 * Passes each link string from the adapter to the fragment's route method, rejecting null links,
 * and returns Unit through the generic invoke.
 */
package com.rallemex.rallemex.clap.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RouteHandler extends Lambda implements Function1 {

    public final ClapHomeFragment fragment;

    public final void invoke(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        fragment.route(link);
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((String) o);
        return Unit.INSTANCE;
    }

    /**
     * The fragment is fixed at construction, so every link is routed by that one instance.
     */
    public RouteHandler(ClapHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
