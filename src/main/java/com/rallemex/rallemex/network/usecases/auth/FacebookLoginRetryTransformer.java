/*
 * Adds dialog-driven retries to the Facebook login request by applying retryWhen with
 * FacebookLoginRetryWhenFunction, so every failure goes through the shared ApiHandler before a
 * resubscription.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableTransformer;

public final class FacebookLoginRetryTransformer<Upstream, Downstream> implements ObservableTransformer {

    final ApiHandler apiHandler;

    public FacebookLoginRetryTransformer(ApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }

    @NotNull
    @Override
    public final Observable apply(@NotNull Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // A retry resubscribes the whole upstream, here the API call, so the request is sent again
        // from scratch.
        return observable.retryWhen(new FacebookLoginRetryWhenFunction<Downstream, Downstream>(this.apiHandler));
    }
}
