/*
 * Dagger factory that builds a ProductDetailRecommendedUseCase from four providers: ApiHandler,
 * AppBehaviour, AniMapUseCase and ProductDetailAdvertUseCase. get resolves each provider in that
 * order and passes the results to newInstance, which calls the constructor.
 */
package com.rallemex.rallemex.network.usecases.products;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.usecases.ani.AniMapUseCase;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductDetailRecommendedUseCase_Factory implements Factory<ProductDetailRecommendedUseCase> {
    private final Provider<ApiHandler> apiHandlerProvider;

    private final Provider<AppBehaviour> appBehaviourProvider;

    private final Provider<AniMapUseCase> aniMapUseCaseProvider;

    /**
     * Yields the advert use case that ProductDetailAdvertUseCase_Factory above can build.
     */
    private final Provider<ProductDetailAdvertUseCase> advertUseCaseProvider;

    public ProductDetailRecommendedUseCase_Factory(Provider<ApiHandler> apiHandlerProvider,
                                                   Provider<AppBehaviour> appBehaviourProvider, Provider<AniMapUseCase> aniMapUseCaseProvider, Provider<ProductDetailAdvertUseCase> advertUseCaseProvider) {
        this.apiHandlerProvider = apiHandlerProvider;
        this.appBehaviourProvider = appBehaviourProvider;
        this.aniMapUseCaseProvider = aniMapUseCaseProvider;
        this.advertUseCaseProvider = advertUseCaseProvider;
    }

    @Override
    public ProductDetailRecommendedUseCase get() {
        // Each call resolves all four providers again and builds a new use case. Any sharing of
        // dependencies comes from the providers, not from this factory.
        return newInstance(apiHandlerProvider.get(), appBehaviourProvider.get(), aniMapUseCaseProvider.get(), advertUseCaseProvider.get());
    }

    public static ProductDetailRecommendedUseCase_Factory create(Provider<ApiHandler> apiHandlerProvider,
                                                                 Provider<AppBehaviour> appBehaviourProvider, Provider<AniMapUseCase> aniMapUseCaseProvider, Provider<ProductDetailAdvertUseCase> advertUseCaseProvider) {
        // Only stores the providers. None of them is called until get.
        return new ProductDetailRecommendedUseCase_Factory(apiHandlerProvider, appBehaviourProvider, aniMapUseCaseProvider, advertUseCaseProvider);
    }

    public static ProductDetailRecommendedUseCase newInstance(ApiHandler apiHandler, AppBehaviour appBehaviour, AniMapUseCase aniMapUseCase, ProductDetailAdvertUseCase advertUseCase) {
        // Arguments go to the constructor in the same order as the parameters. Swapping providers
        // of the same type in create would wire the wrong dependency without a compile error.
        return new ProductDetailRecommendedUseCase(apiHandler, appBehaviour, aniMapUseCase, advertUseCase);
    }
}
