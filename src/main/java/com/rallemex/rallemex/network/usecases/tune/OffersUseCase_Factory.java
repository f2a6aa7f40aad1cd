/*
 * Supplies OffersUseCase instances to Dagger, holding providers for CSApi and ApiHandler. Nothing
 * is resolved when the factory is made with create or its constructor. Only get() pulls both
 * values and hands them to newInstance.
 */
package com.rallemex.rallemex.network.usecases.tune;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OffersUseCase_Factory implements Factory<OffersUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public OffersUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OffersUseCase get() {
    // No instance is kept, so each call constructs a separate OffersUseCase from whatever the
    // providers return at that moment.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OffersUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new OffersUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static OffersUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new OffersUseCase(csApi, apiHandler);
  }
}
