/*
 * Dagger factory that builds a ProductWalletGiftBannerUseCase from a provider of CSApi.
 */
package com.rallemex.rallemex.network.usecases.products;

import com.rallemex.rallemex.network.CSApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductWalletGiftBannerUseCase_Factory implements Factory<ProductWalletGiftBannerUseCase> {
    private final Provider<CSApi> csApiProvider;

    public ProductWalletGiftBannerUseCase_Factory(Provider<CSApi> csApiProvider) {
        this.csApiProvider = csApiProvider;
    }

    @Override
    public ProductWalletGiftBannerUseCase get() {
        // Every call builds a new use case around whatever CSApi the provider returns.
        return newInstance(csApiProvider.get());
    }

    public static ProductWalletGiftBannerUseCase_Factory create(Provider<CSApi> csApiProvider) {
        return new ProductWalletGiftBannerUseCase_Factory(csApiProvider);
    }

    public static ProductWalletGiftBannerUseCase newInstance(CSApi csApi) {
        // Lets callers build the use case directly, without going through a provider.
        return new ProductWalletGiftBannerUseCase(csApi);
    }
}
