/*
 * Dagger factory that supplies AddressesUseCase instances, each built from a CSApi and an
 * ApiHandler obtained from the stored providers.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressesUseCase_Factory implements Factory<AddressesUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public AddressesUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public AddressesUseCase get() {
    // The dependencies are resolved lazily here rather than at construction, and a new use case is
    // built on each call.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static AddressesUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new AddressesUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, skipping the providers.
   */
  public static AddressesUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new AddressesUseCase(csApi, apiHandler);
  }
}
