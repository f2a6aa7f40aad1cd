/*
 * Dagger members injector for CoreFragment. injectMembers gets one DispatchingAndroidInjector from
 * its provider per call and assigns it directly to the fragment's public androidInjector field.
 * Until it has run, the fragment's getAndroidInjector and androidInjector both throw.
 */
package com.rallemex.corev2.ui;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoreFragment_MembersInjector implements MembersInjector<CoreFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public CoreFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public void injectMembers(CoreFragment instance) {
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
    }

    public static MembersInjector<CoreFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new CoreFragment_MembersInjector(androidInjectorProvider);
    }

    public static void injectAndroidInjector(CoreFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }
}
