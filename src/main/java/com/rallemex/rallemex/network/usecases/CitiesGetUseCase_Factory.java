/*
 * Dagger factory that produces a CitiesGetUseCase by pulling a CSApi and an ApiHandler from its
 * providers when get is called.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CitiesGetUseCase_Factory implements Factory<CitiesGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CitiesGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CitiesGetUseCase get() {
    // Every call queries both providers and returns a newly built CitiesGetUseCase.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CitiesGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CitiesGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case directly from the supplied CSApi and ApiHandler, with no provider lookup.
   */
  public static CitiesGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CitiesGetUseCase(csApi, apiHandler);
  }
}
