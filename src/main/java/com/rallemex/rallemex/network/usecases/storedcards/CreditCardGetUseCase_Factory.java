/*
 * Builds CreditCardGetUseCase objects for Dagger. It holds a CSApi provider and an ApiHandler
 * provider, and each get() turns one value from each into a new use case.
 */
package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreditCardGetUseCase_Factory implements Factory<CreditCardGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CreditCardGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CreditCardGetUseCase get() {
    // Each call reads the providers again, so every request gets its own CreditCardGetUseCase.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CreditCardGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CreditCardGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Skips the providers and constructs the use case from a CSApi and an ApiHandler the caller
   * supplies.
   */
  public static CreditCardGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CreditCardGetUseCase(csApi, apiHandler);
  }
}
