/*
 * Dagger factory that builds a ProductsRecommendedSuggestGetUseCase from providers of CSApi and
 * ApiHandler. The use case it builds is itself a dependency of ProductGetUseCase_Factory.
 */
package com.rallemex.rallemex.network.usecases.products;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductsRecommendedSuggestGetUseCase_Factory implements Factory<ProductsRecommendedSuggestGetUseCase> {
    private final Provider<CSApi> csApiProvider;

    private final Provider<ApiHandler> apiHandlerProvider;

    public ProductsRecommendedSuggestGetUseCase_Factory(Provider<CSApi> csApiProvider,
                                                        Provider<ApiHandler> apiHandlerProvider) {
        this.csApiProvider = csApiProvider;
        this.apiHandlerProvider = apiHandlerProvider;
    }

    @Override
    public ProductsRecommendedSuggestGetUseCase get() {
        // Resolves CSApi and then ApiHandler on each call, matching the constructor order. Each
        // call returns a new use case.
        return newInstance(csApiProvider.get(), apiHandlerProvider.get());
    }

    public static ProductsRecommendedSuggestGetUseCase_Factory create(Provider<CSApi> csApiProvider,
                                                                      Provider<ApiHandler> apiHandlerProvider) {
        // Only stores the providers. Nothing is resolved until get.
        return new ProductsRecommendedSuggestGetUseCase_Factory(csApiProvider, apiHandlerProvider);
    }

    public static ProductsRecommendedSuggestGetUseCase newInstance(CSApi csApi,
                                                                   ApiHandler apiHandler) {
        // Direct construction path, which takes the same two dependencies in the same order as
        // get.
        return new ProductsRecommendedSuggestGetUseCase(csApi, apiHandler);
    }
}
