/*
 * Builds ReminderPutUseCase objects for Dagger. The factory stores a CSApi provider and an
 * ApiHandler provider. Each get() asks both for a value and constructs a new use case from them.
 */
package com.rallemex.rallemex.network.usecases.reminder;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderPutUseCase_Factory implements Factory<ReminderPutUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ReminderPutUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ReminderPutUseCase get() {
    // The providers are queried again on each call, so no use case instance is cached here.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ReminderPutUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ReminderPutUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Constructs the use case from ready dependencies, without providers, in the same
   * CSApi-then-ApiHandler order the constructor expects.
   */
  public static ReminderPutUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ReminderPutUseCase(csApi, apiHandler);
  }
}
