/*
 * Dagger members injector for CSViewModel. It takes a Moshi.Builder from its provider and writes
 * it into the protected moshi field, which it can reach because both classes share a package.
 */
package com.rallemex.corev2.ui;

import com.squareup.moshi.Moshi;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CSViewModel_MembersInjector implements MembersInjector<CSViewModel> {
    private final Provider<Moshi.Builder> moshiProvider;

    public CSViewModel_MembersInjector(Provider<Moshi.Builder> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public void injectMembers(CSViewModel instance) {
        // Asks the provider on every call, so whether instances share one builder depends on the
        // provider's scope.
        injectMoshi(instance, this.moshiProvider.get());
    }

    public static MembersInjector<CSViewModel> create(Provider<Moshi.Builder> moshiProvider) {
        return new CSViewModel_MembersInjector(moshiProvider);
    }

    public static void injectMoshi(CSViewModel instance, Moshi.Builder factory) {
        instance.moshi = factory;
    }
}
