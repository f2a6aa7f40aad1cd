/*
 * Dagger factory that builds a ProductGetUseCase from CSApi, ApiHandler and two other use cases:
 * ProductAdvertUseCase and ProductsRecommendedSuggestGetUseCase. Both of those have factories in
 * this package. get resolves all four providers and passes them to newInstance, which forwards
 * them to the constructor unchanged.
 */
package com.rallemex.rallemex.network.usecases.products;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductGetUseCase_Factory implements Factory<ProductGetUseCase> {
    private final Provider<CSApi> csApiProvider;

    private final Provider<ApiHandler> apiHandlerProvider;

    /**
     * Supplies the advert use case whose execute turns every failure into an empty list.
     */
    private final Provider<ProductAdvertUseCase> productAdvertUseCaseProvider;

    /**
     * Supplies the recommended-suggest use case built by
     * ProductsRecommendedSuggestGetUseCase_Factory, which in turn needs CSApi and ApiHandler.
     */
    private final Provider<ProductsRecommendedSuggestGetUseCase> recommendedSuggestGetUseCaseProvider;

    public ProductGetUseCase_Factory(Provider<CSApi> csApiProvider,
                                     Provider<ApiHandler> apiHandlerProvider,
                                     Provider<ProductAdvertUseCase> productAdvertUseCaseProvider,
                                     Provider<ProductsRecommendedSuggestGetUseCase> recommendedSuggestGetUseCaseProvider) {
        this.csApiProvider = csApiProvider;
        this.apiHandlerProvider = apiHandlerProvider;
        this.productAdvertUseCaseProvider = productAdvertUseCaseProvider;
        this.recommendedSuggestGetUseCaseProvider = recommendedSuggestGetUseCaseProvider;
    }

    @Override
    public ProductGetUseCase get() {
        // Providers are resolved in declaration order on every call. Each call builds a new
        // ProductGetUseCase, so the nested use cases are shared only if their providers return the
        // same objects.
        return newInstance(csApiProvider.get(),
                apiHandlerProvider.get(),
                productAdvertUseCaseProvider.get(),
                recommendedSuggestGetUseCaseProvider.get());
    }

    public static ProductGetUseCase_Factory create(Provider<CSApi> csApiProvider,
                                                   Provider<ApiHandler> apiHandlerProvider,
                                                   Provider<ProductAdvertUseCase> productAdvertUseCaseProvider,
                                                   Provider<ProductsRecommendedSuggestGetUseCase> recommendedSuggestGetUseCaseProvider) {
        // Only wraps the providers. Resolution is deferred to get.
        return new ProductGetUseCase_Factory(csApiProvider,
                apiHandlerProvider,
                productAdvertUseCaseProvider,
                recommendedSuggestGetUseCaseProvider);
    }

    public static ProductGetUseCase newInstance(CSApi csApi,
                                                ApiHandler apiHandler,
                                                ProductAdvertUseCase productAdvertUseCase,
                                                ProductsRecommendedSuggestGetUseCase recommendedSuggestGetUseCase) {
        // Lets callers build the use case directly from already-resolved dependencies, without
        // going through providers.
        return new ProductGetUseCase(csApi, apiHandler, productAdvertUseCase, recommendedSuggestGetUseCase);
    }
}
