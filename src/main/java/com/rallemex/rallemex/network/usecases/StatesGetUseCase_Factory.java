/*
 * Supplies StatesGetUseCase objects to Dagger. The factory keeps one provider for CSApi and one
 * for ApiHandler. Each get() takes a value from both providers at that moment and passes them to
 * newInstance, which calls the constructor, so every get() builds a new use case. create wraps the
 * two providers in a factory.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatesGetUseCase_Factory implements Factory<StatesGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public StatesGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public StatesGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static StatesGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new StatesGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static StatesGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new StatesGetUseCase(csApi, apiHandler);
  }
}
