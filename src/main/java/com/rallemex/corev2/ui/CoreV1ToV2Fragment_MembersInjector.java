/*
 * Dagger members injector for CoreV1ToV2Fragment that fills four members: a
 * MultipleItemReselectedListener, a ViewModelProvider.Factory, an ApiHandler and a
 * TopAlerter.AlerterFactory. The listener is set through ReselectedListenerInjector's static
 * method, while the other three are written straight into the fragment's fields. Each value comes
 * from its own Provider, and the constructor and create take the providers in the order
 * injectMembers uses them.
 */
package com.rallemex.corev2.ui;

import androidx.lifecycle.ViewModelProvider;

import com.rallemex.corev2.managers.ApiHandler;
import com.seltavel.util.MultipleItemReselectedListener;

import dagger.MembersInjector;
import javax.inject.Provider;
import unnamed.ReselectedListenerInjector;
import unnamed.TopAlerter;

public final class CoreV1ToV2Fragment_MembersInjector implements MembersInjector<CoreV1ToV2Fragment> {
    private final Provider<TopAlerter.AlerterFactory> alerterFactoryProvider;
    private final Provider<ApiHandler> apiHandlerProvider;
    private final Provider<MultipleItemReselectedListener> mMultipleItemReselectedListenerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CoreV1ToV2Fragment_MembersInjector(Provider<MultipleItemReselectedListener> mMultipleItemReselectedListenerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ApiHandler> apiHandlerProvider, Provider<TopAlerter.AlerterFactory> alerterFactoryProvider) {
        this.mMultipleItemReselectedListenerProvider = mMultipleItemReselectedListenerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.apiHandlerProvider = apiHandlerProvider;
        this.alerterFactoryProvider = alerterFactoryProvider;
    }

    public void injectMembers(CoreV1ToV2Fragment instance) {
        // Sets the listener first through the helper, then the three fields, calling each
        // provider's get once per injectMembers call.
        ReselectedListenerInjector.injectMultipleItemReselectedListener(instance, this.mMultipleItemReselectedListenerProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectApiHandler(instance, this.apiHandlerProvider.get());
        injectAlerterFactory(instance, this.alerterFactoryProvider.get());
    }

    public static MembersInjector<CoreV1ToV2Fragment> create(Provider<MultipleItemReselectedListener> mMultipleItemReselectedListenerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ApiHandler> apiHandlerProvider, Provider<TopAlerter.AlerterFactory> alerterFactoryProvider) {
        return new CoreV1ToV2Fragment_MembersInjector(mMultipleItemReselectedListenerProvider, viewModelFactoryProvider, apiHandlerProvider, alerterFactoryProvider);
    }

    /**
     * Each static setter does one assignment and can be called alone to set a single member.
     */
    public static void injectViewModelFactory(CoreV1ToV2Fragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectApiHandler(CoreV1ToV2Fragment instance, ApiHandler apiHandler) {
        instance.apiHandler = apiHandler;
    }

    public static void injectAlerterFactory(CoreV1ToV2Fragment instance, TopAlerter.AlerterFactory alerterFactory) {
        instance.alerterFactory = alerterFactory;
    }
}
