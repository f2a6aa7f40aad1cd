/*
 * Builds CreditCardDeleteUseCase objects for Dagger from stored CSApi and ApiHandler providers.
 * Each get() reads both providers and passes the results to newInstance, which constructs a fresh
 * use case.
 */
package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreditCardDeleteUseCase_Factory implements Factory<CreditCardDeleteUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CreditCardDeleteUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CreditCardDeleteUseCase get() {
    // Resolves the dependencies lazily on every call. The factory caches no use case, so repeated
    // calls give separate instances.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CreditCardDeleteUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CreditCardDeleteUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies, with CSApi first and
   * ApiHandler second, as the constructor takes them.
   */
  public static CreditCardDeleteUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CreditCardDeleteUseCase(csApi, apiHandler);
  }
}
