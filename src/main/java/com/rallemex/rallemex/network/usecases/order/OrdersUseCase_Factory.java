/*
 * Supplies OrdersUseCase to Dagger. The factory keeps providers for CSApi and ApiHandler, and
 * get() draws one value from each and passes both to newInstance, which runs the OrdersUseCase
 * constructor.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrdersUseCase_Factory implements Factory<OrdersUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public OrdersUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OrdersUseCase get() {
    // CSApi is requested before ApiHandler, and every call returns a separate OrdersUseCase
    // because newInstance always uses new.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OrdersUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new OrdersUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /** Proxies {@link OrdersUseCase#OrdersUseCase(CSApi, ApiHandler)}. */
  public static OrdersUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new OrdersUseCase(csApi, apiHandler);
  }
}
