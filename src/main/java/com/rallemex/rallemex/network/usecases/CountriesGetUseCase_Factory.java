/*
 * Dagger factory that creates a CountriesGetUseCase, drawing its CSApi and ApiHandler from the
 * stored providers each time get is called.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountriesGetUseCase_Factory implements Factory<CountriesGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CountriesGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CountriesGetUseCase get() {
    // Both providers are queried per call, so a new CountriesGetUseCase is built every time rather
    // than cached here.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CountriesGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CountriesGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case directly from the supplied CSApi and ApiHandler, skipping the providers.
   */
  public static CountriesGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CountriesGetUseCase(csApi, apiHandler);
  }
}
