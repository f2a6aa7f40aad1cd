/*
 * Supplies RecoveryPasswordUseCase objects: it stores a CSApi provider and an ApiHandler provider,
 * then on each get() reads both and constructs a new use case through newInstance.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecoveryPasswordUseCase_Factory implements Factory<RecoveryPasswordUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public RecoveryPasswordUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public RecoveryPasswordUseCase get() {
    // Asks the CSApi provider first, then the ApiHandler provider; if either throws, no use case
    // is built.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static RecoveryPasswordUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new RecoveryPasswordUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static RecoveryPasswordUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new RecoveryPasswordUseCase(csApi, apiHandler);
  }
}
