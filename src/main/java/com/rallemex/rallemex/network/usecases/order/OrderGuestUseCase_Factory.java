/*
 * Produces OrderGuestUseCase objects for Dagger from two providers, one for CSApi and one for
 * ApiHandler.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderGuestUseCase_Factory implements Factory<OrderGuestUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public OrderGuestUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OrderGuestUseCase get() {
    // Both providers are queried on every call rather than once at construction, so whatever each
    // provider returns at that moment goes into the new use case.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OrderGuestUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new OrderGuestUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /** Proxies {@link OrderGuestUseCase#OrderGuestUseCase(CSApi, ApiHandler)}. */
  public static OrderGuestUseCase newInstance(
      CSApi csApi, ApiHandler apiHandler) {
    // Plain constructor call that takes ready dependencies and involves no providers.
    return new OrderGuestUseCase(csApi, apiHandler);
  }
}
