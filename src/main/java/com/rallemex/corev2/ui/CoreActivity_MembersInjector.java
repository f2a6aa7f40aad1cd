/*
 * Dagger members injector for CoreActivity. injectMembers takes one ApiHandler and one
 * ViewModelProvider.Factory from its providers and assigns them straight to the activity's public
 * fields. The static inject methods each do a single assignment and can also be called on their
 * own.
 */
package com.rallemex.corev2.ui;

import androidx.lifecycle.ViewModelProvider;

import com.rallemex.corev2.managers.ApiHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoreActivity_MembersInjector implements MembersInjector<CoreActivity> {
    private final Provider<ApiHandler> apiHandlerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CoreActivity_MembersInjector(Provider<ApiHandler> apiHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.apiHandlerProvider = apiHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Sets the handler before the factory, asking each provider once per call.
     */
    public void injectMembers(CoreActivity instance) {
        injectApiHandler(instance, this.apiHandlerProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<CoreActivity> create(Provider<ApiHandler> apiHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CoreActivity_MembersInjector(apiHandlerProvider, viewModelFactoryProvider);
    }

    public static void injectApiHandler(CoreActivity instance, ApiHandler apiHandler) {
        instance.apiHandler = apiHandler;
    }

    public static void injectViewModelFactory(CoreActivity instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
