package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseSingle;
import unnamed.Function;
import unnamed.Intrinsics;
import unnamed.SourceObservable;

/**
 * Turns the stream of upstream failures into retry signals.
 */
public final class FacebookLoginRetryWhenFunction<T, R> implements Function<BaseSingle<Throwable>, SourceObservable<?>> {

    final ApiHandler apiHandler;

    public FacebookLoginRetryWhenFunction(ApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }

    @Override
    public final SourceObservable<?> apply(@NotNull BaseSingle<Throwable> flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        // flatMap checks every failure, so there is no retry cap. A repeated UnknownHostException
        // shows the dialog again.
        return flow.flatMap(new FacebookLoginRetryOnUnknownHostFunction<T, R>(this.apiHandler));
    }
}
