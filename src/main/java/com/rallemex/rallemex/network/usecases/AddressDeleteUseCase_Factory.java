/*
 * Dagger factory that builds an AddressDeleteUseCase from a CSApi and an ApiHandler, both pulled
 * from injected providers at the moment get is called.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressDeleteUseCase_Factory implements Factory<AddressDeleteUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public AddressDeleteUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public AddressDeleteUseCase get() {
    // Each call asks both providers again and builds a new use case; whether the CSApi and
    // ApiHandler are shared depends on the providers.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static AddressDeleteUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new AddressDeleteUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case directly from ready instances, bypassing the providers.
   */
  public static AddressDeleteUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new AddressDeleteUseCase(csApi, apiHandler);
  }
}
