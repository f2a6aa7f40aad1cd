/*
 * Produces CheckoutPayGetUseCase objects from a CSApi provider and an ApiHandler provider. The
 * static create method holds the providers, get resolves them on demand, and newInstance is the
 * only place that calls the constructor. A change to the use case's parameters therefore needs
 * matching edits only there and in get.
 */
package com.rallemex.rallemex.network.usecases.checkout;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutPayGetUseCase_Factory implements Factory<CheckoutPayGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CheckoutPayGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CheckoutPayGetUseCase get() {
    // Every call returns a new use case built from freshly requested dependencies.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CheckoutPayGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new CheckoutPayGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CheckoutPayGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new CheckoutPayGetUseCase(csApi, apiHandler);
  }
}
