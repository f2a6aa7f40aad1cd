/*
 * Builds CvvRequiredGetUseCase objects for Dagger. The factory keeps a CSApi provider and an
 * ApiHandler provider, and on each get() it resolves both and creates a new use case from them.
 */
package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CvvRequiredGetUseCase_Factory implements Factory<CvvRequiredGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CvvRequiredGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CvvRequiredGetUseCase get() {
    // Providers are consulted on every call. Each request therefore yields a distinct use case,
    // holding whatever dependency instances the providers supply at that moment.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CvvRequiredGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CvvRequiredGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case directly from a CSApi and an ApiHandler, without providers, in constructor
   * order.
   */
  public static CvvRequiredGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CvvRequiredGetUseCase(csApi, apiHandler);
  }
}
