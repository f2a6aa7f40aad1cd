/*
 * Builds RegisterCardMessageGetUseCase objects for Dagger. It stores CSApi and ApiHandler
 * providers from construction. Each get() reads both and passes them to newInstance, so a new use
 * case is made on every request.
 */
package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterCardMessageGetUseCase_Factory implements Factory<RegisterCardMessageGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public RegisterCardMessageGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public RegisterCardMessageGetUseCase get() {
    // Both providers are read afresh at call time. Nothing is cached here, and repeated calls
    // return separate use cases.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static RegisterCardMessageGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new RegisterCardMessageGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Lets code that already holds a CSApi and an ApiHandler construct the use case without
   * providers, passing them in the constructor's order.
   */
  public static RegisterCardMessageGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new RegisterCardMessageGetUseCase(csApi, apiHandler);
  }
}
