/*
 * Gives Dagger a way to build OrderReminderIssueGetUseCase. A CSApi provider and an ApiHandler
 * provider are fixed when the factory is made and then queried each time get() is invoked.
 * newInstance wraps the constructor for code that already holds both dependencies.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderReminderIssueGetUseCase_Factory implements Factory<OrderReminderIssueGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public OrderReminderIssueGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OrderReminderIssueGetUseCase get() {
    // This factory caches no instance, so repeated calls give distinct use case objects, each
    // built from whatever the providers return at that call.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OrderReminderIssueGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new OrderReminderIssueGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Proxies {@link OrderReminderIssueGetUseCase#OrderReminderIssueGetUseCase(CSApi, ApiHandler)}.
   */
  public static OrderReminderIssueGetUseCase newInstance(
      CSApi csApi, ApiHandler apiHandler) {
    return new OrderReminderIssueGetUseCase(csApi, apiHandler);
  }
}
