/*
 * Dagger factory for AddressPostUseCase that holds two providers and combines their CSApi and
 * ApiHandler into a new use case each time get runs.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressPostUseCase_Factory implements Factory<AddressPostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public AddressPostUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public AddressPostUseCase get() {
    // A fresh AddressPostUseCase is made per call, with the dependencies resolved through the
    // providers at that moment.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static AddressPostUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new AddressPostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through
   * providers.
   */
  public static AddressPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new AddressPostUseCase(csApi, apiHandler);
  }
}
