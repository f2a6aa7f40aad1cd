/*
 * Dagger factory for GoogleLoginUseCase. It holds providers for CSApi and ApiHandler and builds a
 * new use case from their current values on every get call.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import org.jetbrains.annotations.NotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoogleLoginUseCase_Factory implements Factory<GoogleLoginUseCase> {

    private final Provider<CSApi> csApiProvider;

    private final Provider<ApiHandler> apiHandlerProvider;

    public GoogleLoginUseCase_Factory(@NotNull Provider<CSApi> csApiProvider, @NotNull Provider<ApiHandler> apiHandlerProvider) {
        super();
        this.csApiProvider = csApiProvider;
        this.apiHandlerProvider = apiHandlerProvider;
    }

    @NotNull
    @Override
    public GoogleLoginUseCase get() {
        // Both providers are queried on each call, so whether the same CSApi or ApiHandler comes
        // back is decided by the providers.
        return newInstance(this.csApiProvider.get(), this.apiHandlerProvider.get());
    }

    @NotNull
    public static GoogleLoginUseCase_Factory create(@NotNull Provider<CSApi> csApiProvider, @NotNull Provider<ApiHandler> apiHandlerProvider) {
        // Only wraps the providers; nothing is resolved until get is called.
        return new GoogleLoginUseCase_Factory(csApiProvider, apiHandlerProvider);
    }

    @NotNull
    public static GoogleLoginUseCase newInstance(@NotNull CSApi csApi, @NotNull ApiHandler apiHandler) {
        // For callers that already hold the dependencies. It goes through the use case
        // constructor, which throws on a null argument.
        return new GoogleLoginUseCase(csApi, apiHandler);
    }
}
