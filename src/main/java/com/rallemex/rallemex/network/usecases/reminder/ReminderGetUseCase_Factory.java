package com.rallemex.rallemex.network.usecases.reminder;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Stores the two providers unresolved; each get() asks them for values and builds a new
 * ReminderGetUseCase.
 */
public final class ReminderGetUseCase_Factory implements Factory<ReminderGetUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public ReminderGetUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ReminderGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ReminderGetUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new ReminderGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Argument order matches the constructor: csApi first, then apiHandler.
   */
  public static ReminderGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ReminderGetUseCase(csApi, apiHandler);
  }
}
