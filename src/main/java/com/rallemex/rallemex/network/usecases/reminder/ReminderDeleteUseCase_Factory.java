package com.rallemex.rallemex.network.usecases.reminder;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Keeps providers, not values, so nothing is resolved until get() runs, and each call reads both
 * providers again.
 */
public final class ReminderDeleteUseCase_Factory implements Factory<ReminderDeleteUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public ReminderDeleteUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ReminderDeleteUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ReminderDeleteUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new ReminderDeleteUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static ReminderDeleteUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    // Use this when both dependencies are already at hand; it does not touch the providers.
    return new ReminderDeleteUseCase(csApi, apiHandler);
  }
}
