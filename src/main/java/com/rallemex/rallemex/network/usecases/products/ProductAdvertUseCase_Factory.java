/*
 * Dagger factory that builds a ProductAdvertUseCase from a provider of CSApi.
 */
package com.rallemex.rallemex.network.usecases.products;

import com.rallemex.rallemex.network.CSApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductAdvertUseCase_Factory implements Factory<ProductAdvertUseCase> {
    private final Provider<CSApi> csApiProvider;

    public ProductAdvertUseCase_Factory(Provider<CSApi> csApiProvider) {
        this.csApiProvider = csApiProvider;
    }

    @Override
    public ProductAdvertUseCase get() {
        // Every call builds a new use case. Whether the CSApi is shared depends on what the
        // provider returns.
        return newInstance(csApiProvider.get());
    }

    public static ProductAdvertUseCase_Factory create(Provider<CSApi> csApiProvider) {
        return new ProductAdvertUseCase_Factory(csApiProvider);
    }

    /**
     * Lets callers build the use case directly from a CSApi, without going through a provider.
     */
    public static ProductAdvertUseCase newInstance(CSApi csApi) {
        return new ProductAdvertUseCase(csApi);
    }
}
