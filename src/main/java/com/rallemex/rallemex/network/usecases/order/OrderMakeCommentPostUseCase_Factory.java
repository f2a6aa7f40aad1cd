/*
 * Lets Dagger create OrderMakeCommentPostUseCase. Two providers, for CSApi and ApiHandler, are
 * stored at construction and read each time get() runs. The values they return go to newInstance,
 * the single place in this class where the use case constructor is called.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderMakeCommentPostUseCase_Factory implements Factory<OrderMakeCommentPostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public OrderMakeCommentPostUseCase_Factory(
      Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OrderMakeCommentPostUseCase get() {
    // Provider order here must match newInstance's parameter order, with CSApi first and
    // ApiHandler second.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OrderMakeCommentPostUseCase_Factory create(
      Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new OrderMakeCommentPostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Proxies {@link OrderMakeCommentPostUseCase#OrderMakeCommentPostUseCase(CSApi, ApiHandler)}.
   */
  public static OrderMakeCommentPostUseCase newInstance(
      CSApi csApi, ApiHandler apiHandler) {
    return new OrderMakeCommentPostUseCase(csApi, apiHandler);
  }
}
