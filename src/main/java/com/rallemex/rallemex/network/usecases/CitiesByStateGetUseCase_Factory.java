/*
 * Dagger factory for CitiesByStateGetUseCase that keeps providers for CSApi and ApiHandler and
 * builds the use case from them on each get call.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CitiesByStateGetUseCase_Factory implements Factory<CitiesByStateGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CitiesByStateGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CitiesByStateGetUseCase get() {
    // Resolving the providers at call time means a new CitiesByStateGetUseCase is returned every
    // time this method runs.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CitiesByStateGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CitiesByStateGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case from the two given dependencies without any provider involved.
   */
  public static CitiesByStateGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CitiesByStateGetUseCase(csApi, apiHandler);
  }
}
