/*
 * Dagger members injector for CoreBottomSheetDialogFragment. injectMembers takes a
 * DispatchingAndroidInjector from its provider on each call and writes it to the fragment's public
 * androidInjector field. Once that has run, getAndroidInjector and androidInjector stop throwing.
 */
package com.rallemex.corev2.ui;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoreBottomSheetDialogFragment_MembersInjector implements MembersInjector<CoreBottomSheetDialogFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public CoreBottomSheetDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public void injectMembers(CoreBottomSheetDialogFragment instance) {
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
    }

    public static MembersInjector<CoreBottomSheetDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new CoreBottomSheetDialogFragment_MembersInjector(androidInjectorProvider);
    }

    /**
     * Does the single assignment and can be called without an injector instance.
     */
    public static void injectAndroidInjector(CoreBottomSheetDialogFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }
}
