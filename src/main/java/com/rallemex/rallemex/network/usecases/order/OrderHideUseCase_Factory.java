/*
 * Supplies OrderHideUseCase for Dagger by pairing a CSApi and an ApiHandler taken from the stored
 * providers. The static create builds the factory, and get() builds each use case.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderHideUseCase_Factory implements Factory<OrderHideUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public OrderHideUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OrderHideUseCase get() {
    // newInstance runs the constructor, so this returns a new OrderHideUseCase on each call even
    // when the providers hand back shared objects.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OrderHideUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    // Calls the constructor with the providers in the same order, CSApi then ApiHandler.
    return new OrderHideUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /** Proxies {@link OrderHideUseCase#OrderHideUseCase(CSApi, ApiHandler)}. */
  public static OrderHideUseCase newInstance(
      CSApi csApi, ApiHandler apiHandler) {
    return new OrderHideUseCase(csApi, apiHandler);
  }
}
