/*
 * Dagger factory that builds a SimilarProductsAndCommentsGetUseCase from three providers:
 * RecommendProductsUseCase, CommentsWithStarGetUseCase and ApiHandler. get resolves all three in
 * declaration order and passes them to newInstance, which calls the constructor with the same
 * order.
 */
package com.rallemex.rallemex.network.usecases.products;

import com.rallemex.rallemex.network.usecases.CommentsWithStarGetUseCase;
import com.rallemex.rallemex.network.usecases.widget.RecommendProductsUseCase;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimilarProductsAndCommentsGetUseCase_Factory implements Factory<SimilarProductsAndCommentsGetUseCase> {
    /**
     * Supplies the product-recommendation use case from the widget package.
     */
    private final Provider<RecommendProductsUseCase> recommendProductsUseCaseProvider;

    /**
     * Supplies the comments use case.
     */
    private final Provider<CommentsWithStarGetUseCase> commentsWithStarGetUseCaseProvider;

    private final Provider<ApiHandler> apiHandlerProvider;

    public SimilarProductsAndCommentsGetUseCase_Factory(Provider<RecommendProductsUseCase> recommendProductsUseCaseProvider,
                                                        Provider<CommentsWithStarGetUseCase> commentsWithStarGetUseCaseProvider,
                                                        Provider<ApiHandler> apiHandlerProvider) {
        this.recommendProductsUseCaseProvider = recommendProductsUseCaseProvider;
        this.commentsWithStarGetUseCaseProvider = commentsWithStarGetUseCaseProvider;
        this.apiHandlerProvider = apiHandlerProvider;
    }

    @Override
    public SimilarProductsAndCommentsGetUseCase get() {
        // Each call resolves all three providers again and builds a new use case. Whether the
        // nested use cases are shared across calls depends only on what their providers return.
        return newInstance(recommendProductsUseCaseProvider.get(), commentsWithStarGetUseCaseProvider.get(), apiHandlerProvider.get());
    }

    public static SimilarProductsAndCommentsGetUseCase_Factory create(Provider<RecommendProductsUseCase> recommendProductsUseCaseProvider,
                                                                      Provider<CommentsWithStarGetUseCase> commentsWithStarGetUseCaseProvider,
                                                                      Provider<ApiHandler> apiHandlerProvider) {
        // Only stores the providers. None of them is invoked until get.
        return new SimilarProductsAndCommentsGetUseCase_Factory(recommendProductsUseCaseProvider,
                commentsWithStarGetUseCaseProvider, apiHandlerProvider);
    }

    public static SimilarProductsAndCommentsGetUseCase newInstance(RecommendProductsUseCase recommendProductsUseCase, CommentsWithStarGetUseCase commentsWithStarGetUseCase, ApiHandler apiHandler) {
        // Arguments are forwarded in declaration order. Callers using this directly must pass the
        // recommendation use case first and the ApiHandler last.
        return new SimilarProductsAndCommentsGetUseCase(recommendProductsUseCase, commentsWithStarGetUseCase, apiHandler);
    }
}
