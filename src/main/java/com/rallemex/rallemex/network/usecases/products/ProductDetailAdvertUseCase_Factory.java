/*
 * Dagger factory that builds a ProductDetailAdvertUseCase from providers of ApiHandler and CSApi.
 * get resolves both providers and passes the results to newInstance.
 */
package com.rallemex.rallemex.network.usecases.products;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductDetailAdvertUseCase_Factory implements Factory<ProductDetailAdvertUseCase> {
    private final Provider<ApiHandler> apiHandlerProvider;

    private final Provider<CSApi> csApiProvider;

    public ProductDetailAdvertUseCase_Factory(Provider<ApiHandler> apiHandlerProvider,
                                              Provider<CSApi> csApiProvider) {
        this.apiHandlerProvider = apiHandlerProvider;
        this.csApiProvider = csApiProvider;
    }

    @Override
    public ProductDetailAdvertUseCase get() {
        // The ApiHandler is resolved first and the CSApi second, matching the constructor's
        // parameter order. Every call builds a new use case.
        return newInstance(apiHandlerProvider.get(), csApiProvider.get());
    }

    public static ProductDetailAdvertUseCase_Factory create(Provider<ApiHandler> apiHandlerProvider,
                                                            Provider<CSApi> csApiProvider) {
        // Only stores the providers. Nothing is resolved until get is called.
        return new ProductDetailAdvertUseCase_Factory(apiHandlerProvider, csApiProvider);
    }

    public static ProductDetailAdvertUseCase newInstance(ApiHandler apiHandler, CSApi csApi) {
        // Direct construction path for callers that already hold both dependencies.
        return new ProductDetailAdvertUseCase(apiHandler, csApi);
    }
}
