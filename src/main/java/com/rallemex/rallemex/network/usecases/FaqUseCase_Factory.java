/*
 * Dagger factory that builds a FaqUseCase from a CSApi and an ApiHandler pulled from injected
 * providers on each get call.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaqUseCase_Factory implements Factory<FaqUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public FaqUseCase_Factory(Provider<CSApi> csApiProvider, Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public FaqUseCase get() {
    // Every call resolves both providers again and returns a new FaqUseCase.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static FaqUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new FaqUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case from the given dependencies directly, with no provider lookup.
   */
  public static FaqUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new FaqUseCase(csApi, apiHandler);
  }
}
