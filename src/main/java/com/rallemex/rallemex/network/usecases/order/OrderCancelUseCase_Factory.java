/*
 * Creates OrderCancelUseCase objects on demand for Dagger, reading a CSApi and an ApiHandler from
 * its two providers each time get() is called. newInstance is the direct constructor path for
 * callers that already hold both dependencies.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderCancelUseCase_Factory implements Factory<OrderCancelUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public OrderCancelUseCase_Factory(
      Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OrderCancelUseCase get() {
    // Arguments are obtained in constructor order, CSApi then ApiHandler, and two get() calls give
    // two separate use case objects.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OrderCancelUseCase_Factory create(
      Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new OrderCancelUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /** Proxies {@link OrderCancelUseCase#OrderCancelUseCase(CSApi, ApiHandler)}. */
  public static OrderCancelUseCase newInstance(
      CSApi csApi, ApiHandler apiHandler) {
    return new OrderCancelUseCase(csApi, apiHandler);
  }
}
