/*
 * Dagger factory for FacebookLoginUseCase. It holds providers for CSApi and ApiHandler and builds
 * a new use case from their current values on every get call.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import org.jetbrains.annotations.NotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FacebookLoginUseCase_Factory implements Factory<FacebookLoginUseCase> {

    private final Provider<CSApi> csApiProvider;

    private final Provider<ApiHandler> apiHandlerProvider;

    public FacebookLoginUseCase_Factory(@NotNull Provider<CSApi> csApiProvider, @NotNull Provider<ApiHandler> apiHandlerProvider) {
        super();
        this.csApiProvider = csApiProvider;
        this.apiHandlerProvider = apiHandlerProvider;
    }

    @NotNull
    @Override
    public FacebookLoginUseCase get() {
        // Both providers are queried on each call, so whether the same CSApi or ApiHandler comes
        // back is decided by the providers, not here.
        return newInstance(this.csApiProvider.get(), this.apiHandlerProvider.get());
    }

    @NotNull
    public static FacebookLoginUseCase_Factory create(@NotNull Provider<CSApi> csApiProvider, @NotNull Provider<ApiHandler> apiHandlerProvider) {
        // Only wraps the providers; nothing is resolved until get is called.
        return new FacebookLoginUseCase_Factory(csApiProvider, apiHandlerProvider);
    }

    @NotNull
    public static FacebookLoginUseCase newInstance(@NotNull CSApi csApi, @NotNull ApiHandler apiHandler) {
        // For callers that already hold the dependencies. It goes through the use case
        // constructor, which throws on a null argument.
        return new FacebookLoginUseCase(csApi, apiHandler);
    }
}
