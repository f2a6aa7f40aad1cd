/*
 * Builds CreditCardUpdateUseCase objects for Dagger. CSApi and ApiHandler providers are stored at
 * construction. Each get() resolves both and hands them to newInstance, producing a fresh use case
 * per call.
 */
package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreditCardUpdateUseCase_Factory implements Factory<CreditCardUpdateUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CreditCardUpdateUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CreditCardUpdateUseCase get() {
    // Dependencies are fetched when a use case is requested, not when the factory is built, and no
    // result is cached between calls.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CreditCardUpdateUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CreditCardUpdateUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Constructs the use case from dependencies already at hand, with arguments in the order the
   * constructor declares.
   */
  public static CreditCardUpdateUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CreditCardUpdateUseCase(csApi, apiHandler);
  }
}
