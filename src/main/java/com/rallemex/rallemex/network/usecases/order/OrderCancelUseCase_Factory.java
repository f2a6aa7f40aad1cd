package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Keeps the two providers unresolved until get(), so building the factory fetches neither
 * dependency.
 */
public final class OrderCancelUseCase_Factory implements Factory<OrderCancelUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public OrderCancelUseCase_Factory(
      Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OrderCancelUseCase get() {
    // Creates a new OrderCancelUseCase on every call. Whatever the providers return at that moment
    // is passed in.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OrderCancelUseCase_Factory create(
      Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new OrderCancelUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /** Proxies {@link OrderCancelUseCase#OrderCancelUseCase(CSApi, ApiHandler)}. */
  public static OrderCancelUseCase newInstance(
      CSApi csApi, ApiHandler apiHandler) {
    return new OrderCancelUseCase(csApi, apiHandler);
  }
}
