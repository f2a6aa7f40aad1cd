package com.rallemex.rallemex.network.usecases.reminder;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * get() reads both providers on every call, so two calls yield two separate ReminderTypesUseCase
 * objects.
 */
public final class ReminderTypesUseCase_Factory implements Factory<ReminderTypesUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public ReminderTypesUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ReminderTypesUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ReminderTypesUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new ReminderTypesUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Bypasses the providers; callers must pass csApi first, then apiHandler.
   */
  public static ReminderTypesUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ReminderTypesUseCase(csApi, apiHandler);
  }
}
