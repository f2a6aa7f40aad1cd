/*
 * Builds ActiveOrderUseCase objects for Dagger. Inside get(), the two stored providers are
 * resolved and their results are passed to the constructor through newInstance, so every get()
 * call yields a new use case.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActiveOrderUseCase_Factory implements Factory<ActiveOrderUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ActiveOrderUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ActiveOrderUseCase get() {
    // The CSApi provider is asked first, then the ApiHandler provider. A null provider only fails
    // here, with a NullPointerException, because the constructor stores it unchecked.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ActiveOrderUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ActiveOrderUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /** Proxies {@link ActiveOrderUseCase#ActiveOrderUseCase(CSApi, ApiHandler)}. */
  public static ActiveOrderUseCase newInstance(
      CSApi csApi, ApiHandler apiHandler) {
    return new ActiveOrderUseCase(csApi, apiHandler);
  }
}
