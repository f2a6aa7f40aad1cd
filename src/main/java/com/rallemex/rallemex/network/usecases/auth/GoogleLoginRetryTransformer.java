package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseSingle;
import unnamed.Intrinsics;
import unnamed.ObservableTransformer;
import unnamed.SourceObservable;

/**
 * Adds retry on connection failure, driven by the retry dialog, to a request.
 */
public final class GoogleLoginRetryTransformer<Upstream, Downstream> implements ObservableTransformer {

    final ApiHandler apiHandler;

    public GoogleLoginRetryTransformer(ApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }

    @NotNull
    @Override
    public final SourceObservable apply(@NotNull BaseSingle observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // retryWhen resubscribes the source, so each retry repeats the login API call from the
        // start.
        return observable.retryWhen(new GoogleLoginRetryWhenFunction<Downstream, Downstream>(this.apiHandler));
    }
}
