/*
 * Maps each failure that retryWhen reports to the signal that decides whether the Google login
 * request is sent again. An UnknownHostException becomes the retry dialog's result, and any other
 * throwable is re-emitted as the error.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.corev2.managers.ApiHandler;

import java.net.UnknownHostException;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginRetryOnUnknownHostFunction<T, R> implements Function<Throwable, Observable<?>> {

    final ApiHandler apiHandler;

    public GoogleLoginRetryOnUnknownHostFunction(ApiHandler apiHandler) {
        this.apiHandler = apiHandler;
    }

    @Override
    public final Observable<?> apply(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Without a connection, retry once the user answers the retry dialog; other errors pass through.
        if ((it instanceof UnknownHostException)) {
            // retryWhen resubscribes when this emits a value. An error from it is passed
            // downstream as the request's failure.
            return this.apiHandler.triggerRetryDialog().toObservable();
        } else {
            // Re-emitting the same throwable through the handler makes retryWhen end the request
            // with exactly this error.
            return Observable.error(it);
        }
    }
}
