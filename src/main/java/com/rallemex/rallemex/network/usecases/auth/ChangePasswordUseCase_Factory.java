/*
 * Supplies ChangePasswordUseCase objects to Dagger. The factory holds providers for CSApi and
 * ApiHandler, which create passes in. Each get() reads both providers and sends the values through
 * newInstance to the constructor. This yields a new use case per call, built from whatever the
 * providers return at that time.
 */
package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public ChangePasswordUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new ChangePasswordUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static ChangePasswordUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new ChangePasswordUseCase(csApi, apiHandler);
  }
}
