package com.rallemex.rallemex.network.usecases.auth;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

public final class RecoveryPasswordUseCase_Factory implements Factory<RecoveryPasswordUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public RecoveryPasswordUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public RecoveryPasswordUseCase get() {
    // Each get() resolves the two providers in order and builds a new RecoveryPasswordUseCase. A
    // provider that throws leaves nothing built.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static RecoveryPasswordUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new RecoveryPasswordUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Construction without providers, for callers already holding both dependencies.
   */
  public static RecoveryPasswordUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new RecoveryPasswordUseCase(csApi, apiHandler);
  }
}
