/*
 * Supplies RecommendProductsUseCase objects to Dagger from four providers: AppBehaviour,
 * AniMapUseCase, CSApi and ApiHandler. Unlike the two last-visit factories in this package, it
 * takes no PreferenceStore. create and the constructor only keep the providers. get() resolves
 * them in field order and hands them to newInstance, so every call builds a separate use case.
 */
package com.rallemex.rallemex.network.usecases.widget;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.rallemex.network.usecases.ani.AniMapUseCase;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommendProductsUseCase_Factory implements Factory<RecommendProductsUseCase> {
  private final Provider<AppBehaviour> appBehaviourProvider;

  private final Provider<AniMapUseCase> aniMapUseCaseProvider;

  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public RecommendProductsUseCase_Factory(Provider<AppBehaviour> appBehaviourProvider,
      Provider<AniMapUseCase> aniMapUseCaseProvider, Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.appBehaviourProvider = appBehaviourProvider;
    this.aniMapUseCaseProvider = aniMapUseCaseProvider;
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public RecommendProductsUseCase get() {
    // All four providers are queried on every call. Whether dependencies are shared between use
    // cases therefore depends on how those providers are scoped, not on this class.
    return newInstance(appBehaviourProvider.get(), aniMapUseCaseProvider.get(), csApiProvider.get(), apiHandlerProvider.get());
  }

  public static RecommendProductsUseCase_Factory create(
      Provider<AppBehaviour> appBehaviourProvider,
      Provider<AniMapUseCase> aniMapUseCaseProvider, Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new RecommendProductsUseCase_Factory(appBehaviourProvider, aniMapUseCaseProvider, csApiProvider, apiHandlerProvider);
  }

  public static RecommendProductsUseCase newInstance(AppBehaviour appBehaviour,
      AniMapUseCase aniMapUseCase, CSApi csApi, ApiHandler apiHandler) {
    return new RecommendProductsUseCase(appBehaviour, aniMapUseCase, csApi, apiHandler);
  }
}
