/*
 * Builds ReminderDeleteUseCase objects for Dagger from a CSApi provider and an ApiHandler
 * provider. The providers are stored at construction. Each get() reads both and passes the values
 * to newInstance, so every call yields a new use case.
 */
package com.rallemex.rallemex.network.usecases.reminder;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderDeleteUseCase_Factory implements Factory<ReminderDeleteUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ReminderDeleteUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ReminderDeleteUseCase get() {
    // Both providers are read on every call, not at construction. The dependencies are therefore
    // resolved only when a use case is actually requested.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ReminderDeleteUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ReminderDeleteUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static ReminderDeleteUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ReminderDeleteUseCase(csApi, apiHandler);
  }
}
