/*
 * Dagger factory that builds ProductDetailViewModel from six providers. get asks every provider
 * for a value on each call and passes them to newInstance, so each get yields a new view model
 * whose dependencies follow each provider's own scoping. The static create wraps providers into a
 * factory, while newInstance builds a view model from ready values without any provider.
 */
package com.rallemex.rallemex.productdetail;

import com.rallemex.rallemex.network.usecases.products.ProductDetailRecommendedUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductWalletGiftBannerUseCase;
import com.rallemex.rallemex.network.usecases.products.ProductsRecommendedSuggestGetUseCase;
import com.seltavel.codex.apis.Api;

import dagger.internal.Factory;
import unnamed.AnalyticsHub;
import unnamed.PreferenceHelper;
import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
    /**
     * Each field holds a provider, not a value, so values are fetched only when get runs.
     */
    private final Provider<Api> apiProvider;
    /**
     * Supplies an AnalyticsHub, which becomes the view model's second constructor argument.
     */
    private final Provider<AnalyticsHub> analyticsManagerProvider;
    private final Provider<ProductWalletGiftBannerUseCase> productWalletGiftBannerUseCaseProvider;
    private final Provider<ProductDetailRecommendedUseCase> productRecommendedUseCaseProvider;
    private final Provider<ProductsRecommendedSuggestGetUseCase> recommendedSuggestGetUseCaseProvider;
    private final Provider<PreferenceHelper> spHelperProvider;

    /**
     * This parameter order (api, analytics hub, preferences, recommended, suggest, wallet banner)
     * is kept by create, get, newInstance and the view model constructor.
     */
    public ProductDetailViewModel_Factory(
            Provider<Api> apiProvider,
            Provider<AnalyticsHub> analyticsManagerProvider,
            Provider<PreferenceHelper> spHelperProvider,
            Provider<ProductDetailRecommendedUseCase> productRecommendedUseCaseProvider,
            Provider<ProductsRecommendedSuggestGetUseCase> recommendedSuggestGetUseCaseProvider,
            Provider<ProductWalletGiftBannerUseCase> productWalletGiftBannerUseCaseProvider) {
        this.apiProvider = apiProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.spHelperProvider = spHelperProvider;
        this.productRecommendedUseCaseProvider = productRecommendedUseCaseProvider;
        this.recommendedSuggestGetUseCaseProvider = recommendedSuggestGetUseCaseProvider;
        this.productWalletGiftBannerUseCaseProvider = productWalletGiftBannerUseCaseProvider;
    }

    @Override
    public ProductDetailViewModel get() {
        // Each call resolves all six providers again, in the order listed, even if an earlier call
        // already produced values.
        return newInstance(
                apiProvider.get(),
                analyticsManagerProvider.get(),
                spHelperProvider.get(),
                productRecommendedUseCaseProvider.get(),
                recommendedSuggestGetUseCaseProvider.get(),
                productWalletGiftBannerUseCaseProvider.get()
        );
    }

    /**
     * Returns a new factory each time; it only holds the providers and builds nothing until get.
     */
    public static ProductDetailViewModel_Factory create(
            Provider<Api> apiProvider,
            Provider<AnalyticsHub> analyticsManagerProvider,
            Provider<PreferenceHelper> spHelperProvider,
            Provider<ProductDetailRecommendedUseCase> productRecommendedUseCaseProvider,
            Provider<ProductsRecommendedSuggestGetUseCase> recommendedSuggestGetUseCaseProvider,
            Provider<ProductWalletGiftBannerUseCase> productWalletGiftBannerUseCaseProvider) {
        return new ProductDetailViewModel_Factory(
                apiProvider,
                analyticsManagerProvider,
                spHelperProvider,
                productRecommendedUseCaseProvider,
                recommendedSuggestGetUseCaseProvider,
                productWalletGiftBannerUseCaseProvider
        );
    }

    /**
     * Builds the view model directly from values, with no provider lookups; get also ends up here.
     */
    public static ProductDetailViewModel newInstance(
            Api api,
            AnalyticsHub analyticsManager,
            PreferenceHelper spHelper,
            ProductDetailRecommendedUseCase productRecommendedUseCase,
            ProductsRecommendedSuggestGetUseCase recommendedSuggestGetUseCase,
            ProductWalletGiftBannerUseCase productWalletGiftBannerUseCase) {
        return new ProductDetailViewModel(
                api,
                analyticsManager,
                spHelper,
                productRecommendedUseCase,
                recommendedSuggestGetUseCase,
                productWalletGiftBannerUseCase
        );
    }
}
