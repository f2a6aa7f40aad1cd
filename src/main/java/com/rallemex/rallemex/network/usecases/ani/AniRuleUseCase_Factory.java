package com.rallemex.rallemex.network.usecases.ani;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Builds an AniRuleUseCase from the two providers and keeps no instance of its own.
 */
public final class AniRuleUseCase_Factory implements Factory<AniRuleUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public AniRuleUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  /**
   * Each call reads both providers again and returns a new use case.
   */
  @Override
  public AniRuleUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static AniRuleUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new AniRuleUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static AniRuleUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new AniRuleUseCase(csApi, apiHandler);
  }
}
