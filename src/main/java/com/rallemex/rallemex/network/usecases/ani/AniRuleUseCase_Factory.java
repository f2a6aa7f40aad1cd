/*
 * Supplies AniRuleUseCase objects to Dagger. The factory stores a CSApi provider and an ApiHandler
 * provider. On every get() it reads both and passes the values to newInstance, which calls the
 * constructor, so each call returns a separate instance. The static create wraps the providers in
 * a new factory.
 */
package com.rallemex.rallemex.network.usecases.ani;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AniRuleUseCase_Factory implements Factory<AniRuleUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public AniRuleUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public AniRuleUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static AniRuleUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new AniRuleUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static AniRuleUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new AniRuleUseCase(csApi, apiHandler);
  }
}
