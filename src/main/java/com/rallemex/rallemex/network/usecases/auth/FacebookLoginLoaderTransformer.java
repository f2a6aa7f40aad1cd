/*
 * Wraps a login Observable with loading-indicator side effects for one LoadingState.Type: show on
 * subscribe, then hide on each item, on error and on termination. All four callbacks get the same
 * ApiHandler and type, so each hide targets the indicator that the show call turned on.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;
import com.rallemex.corev2.managers.LoadingState;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableTransformer;

public final class FacebookLoginLoaderTransformer<Upstream, Downstream> implements ObservableTransformer {

    final ApiHandler apiHandler;
    final LoadingState.Type type;

    public FacebookLoginLoaderTransformer(ApiHandler apiHandler, LoadingState.Type type) {
        this.apiHandler = apiHandler;
        this.type = type;
    }

    @NotNull
    @Override
    public final Observable apply(@NotNull Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // Traced through the chain, one successful response calls hideLoader twice (doOnNext, then
        // doOnTerminate before completion). A failure also calls it twice (doOnError, then
        // doOnTerminate). Repeated hide calls for the same type therefore reach ApiHandler.
        return observable.doOnSubscribe(new FacebookLoginShowLoaderConsumer<Downstream>(this.apiHandler, this.type)).doOnNext(new FacebookLoginHideLoaderOnNextConsumer<Downstream>(this.apiHandler, this.type)).doOnError(new FacebookLoginHideLoaderOnErrorConsumer<Downstream>(this.apiHandler, this.type)).doOnTerminate(new FacebookLoginHideLoaderOnTerminateAction(this.apiHandler, this.type));
    }
}
