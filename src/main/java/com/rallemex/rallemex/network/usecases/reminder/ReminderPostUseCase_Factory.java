/*
 * Builds ReminderPostUseCase objects for Dagger. CSApi and ApiHandler providers are held from
 * construction, and each get() resolves both and passes them, in that order, to the use case
 * constructor.
 */
package com.rallemex.rallemex.network.usecases.reminder;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderPostUseCase_Factory implements Factory<ReminderPostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ReminderPostUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ReminderPostUseCase get() {
    // Resolves the dependencies lazily, at request time. Each call therefore returns a distinct
    // ReminderPostUseCase.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ReminderPostUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ReminderPostUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies. The argument order
   * follows the use case constructor.
   */
  public static ReminderPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ReminderPostUseCase(csApi, apiHandler);
  }
}
