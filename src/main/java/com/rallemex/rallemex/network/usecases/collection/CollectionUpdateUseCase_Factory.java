/*
 * Creates CollectionUpdateUseCase objects from a CSApi and an ApiHandler held behind providers.
 * get() reads both providers and forwards the values, in constructor order, through newInstance.
 * create() wraps the providers in a new factory.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionUpdateUseCase_Factory implements Factory<CollectionUpdateUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CollectionUpdateUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CollectionUpdateUseCase get() {
    // Nothing is cached here, so two get() calls give two distinct use case objects even if the
    // providers return the same CSApi.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CollectionUpdateUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CollectionUpdateUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CollectionUpdateUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CollectionUpdateUseCase(csApi, apiHandler);
  }
}
