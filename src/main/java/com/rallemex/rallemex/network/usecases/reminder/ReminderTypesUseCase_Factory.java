/*
 * Builds ReminderTypesUseCase objects for Dagger. It keeps the CSApi and ApiHandler providers
 * given at construction and, on every get(), resolves both and wraps them in a new use case.
 */
package com.rallemex.rallemex.network.usecases.reminder;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderTypesUseCase_Factory implements Factory<ReminderTypesUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ReminderTypesUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ReminderTypesUseCase get() {
    // Nothing is cached. Every call reads both providers and produces a separate
    // ReminderTypesUseCase.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ReminderTypesUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ReminderTypesUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Direct construction path for callers that already hold a CSApi and an ApiHandler; the
   * providers are skipped entirely.
   */
  public static ReminderTypesUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ReminderTypesUseCase(csApi, apiHandler);
  }
}
