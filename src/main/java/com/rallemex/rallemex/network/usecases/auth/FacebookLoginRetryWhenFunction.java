/*
 * Builds the retryWhen handler: it receives the stream of failures from the login request and maps
 * each one through FacebookLoginRetryOnUnknownHostFunction.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginRetryWhenFunction<T, R> implements Function<Observable<Throwable>, Observable<?>> {

    final ApiHandler apiHandler;

    public FacebookLoginRetryWhenFunction(ApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }

    @Override
    public final Observable<?> apply(@NotNull Observable<Throwable> flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        // flatMap handles each failure on its own, so every UnknownHostException triggers its own
        // retry dialog.
        return flow.flatMap(new FacebookLoginRetryOnUnknownHostFunction<T, R>(this.apiHandler));
    }
}
