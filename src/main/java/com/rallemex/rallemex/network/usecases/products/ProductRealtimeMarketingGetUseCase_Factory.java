/*
 * Dagger factory that builds a ProductRealtimeMarketingGetUseCase from providers of CSApi and
 * ApiHandler. get resolves both on each call and hands them to newInstance.
 */
package com.rallemex.rallemex.network.usecases.products;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRealtimeMarketingGetUseCase_Factory implements Factory<ProductRealtimeMarketingGetUseCase> {
    private final Provider<CSApi> csApiProvider;

    private final Provider<ApiHandler> apiHandlerProvider;

    public ProductRealtimeMarketingGetUseCase_Factory(Provider<CSApi> csApiProvider,
                                                      Provider<ApiHandler> apiHandlerProvider) {
        this.csApiProvider = csApiProvider;
        this.apiHandlerProvider = apiHandlerProvider;
    }

    @Override
    public ProductRealtimeMarketingGetUseCase get() {
        // The CSApi is resolved before the ApiHandler, matching the constructor order. Every call
        // returns a new use case.
        return newInstance(csApiProvider.get(), apiHandlerProvider.get());
    }

    public static ProductRealtimeMarketingGetUseCase_Factory create(Provider<CSApi> csApiProvider,
                                                                    Provider<ApiHandler> apiHandlerProvider) {
        // Only stores the providers. Nothing is resolved until get.
        return new ProductRealtimeMarketingGetUseCase_Factory(csApiProvider, apiHandlerProvider);
    }

    public static ProductRealtimeMarketingGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
        // Direct construction path for callers that already hold both dependencies.
        return new ProductRealtimeMarketingGetUseCase(csApi, apiHandler);
    }
}
