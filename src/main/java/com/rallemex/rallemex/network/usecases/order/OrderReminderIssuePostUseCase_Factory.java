/*
 * Creates OrderReminderIssuePostUseCase for Dagger by reading one CSApi and one ApiHandler from
 * the stored providers whenever get() runs. The static create makes the factory, and newInstance
 * is the shared constructor path that get() also goes through.
 */
package com.rallemex.rallemex.network.usecases.order;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderReminderIssuePostUseCase_Factory implements Factory<OrderReminderIssuePostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public OrderReminderIssuePostUseCase_Factory(
      Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    // The providers are stored without checks and are not called until get().
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OrderReminderIssuePostUseCase get() {
    // Each call resolves both providers anew, and a null or throwing provider stops construction
    // here.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static OrderReminderIssuePostUseCase_Factory create(
      Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new OrderReminderIssuePostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Proxies {@link OrderReminderIssuePostUseCase#OrderReminderIssuePostUseCase(CSApi, ApiHandler)}.
   */
  public static OrderReminderIssuePostUseCase newInstance(
      CSApi csApi, ApiHandler apiHandler) {
    return new OrderReminderIssuePostUseCase(csApi, apiHandler);
  }
}
