/*
 * Dagger factory that creates an AddressPutUseCase by resolving a CSApi and an ApiHandler from its
 * two providers whenever get is called.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressPutUseCase_Factory implements Factory<AddressPutUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public AddressPutUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public AddressPutUseCase get() {
    // Both providers are queried on every call, so each call returns a new AddressPutUseCase
    // instance.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static AddressPutUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new AddressPutUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case straight from the given CSApi and ApiHandler, with no provider lookup.
   */
  public static AddressPutUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new AddressPutUseCase(csApi, apiHandler);
  }
}
