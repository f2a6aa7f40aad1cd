/*
 * Provides OrderCustomerCommentGetUseCase to Dagger. The constructor keeps a CSApi provider and an
 * ApiHandler provider, and get() resolves both and forwards them to newInstance. The static create
 * and newInstance methods reach the same constructor without going through an instance's get().
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderCustomerCommentGetUseCase_Factory implements Factory<OrderCustomerCommentGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public OrderCustomerCommentGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    // The providers are kept without null checks, so a missing one shows up later as a
    // NullPointerException in get().
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OrderCustomerCommentGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OrderCustomerCommentGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new OrderCustomerCommentGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Proxies {@link OrderCustomerCommentGetUseCase#OrderCustomerCommentGetUseCase(CSApi,
   * ApiHandler)}.
   */
  public static OrderCustomerCommentGetUseCase newInstance(
      CSApi csApi, ApiHandler apiHandler) {
    return new OrderCustomerCommentGetUseCase(csApi, apiHandler);
  }
}
