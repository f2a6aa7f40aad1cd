/*
 * Builds ReminderGetUseCase objects for Dagger. It keeps a CSApi provider and an ApiHandler
 * provider, and on each get() it pulls one value from each and hands them to the use case
 * constructor.
 */
package com.rallemex.rallemex.network.usecases.reminder;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderGetUseCase_Factory implements Factory<ReminderGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ReminderGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ReminderGetUseCase get() {
    // A new ReminderGetUseCase is made per call. Whether the CSApi and ApiHandler it receives are
    // shared depends on what the providers return.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ReminderGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ReminderGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Lets callers that already have a CSApi and an ApiHandler build the use case without going
   * through providers.
   */
  public static ReminderGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ReminderGetUseCase(csApi, apiHandler);
  }
}
