package com.rallemex.rallemex.network.usecases.storedcards;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Defers both lookups to get(); SaveCardPostUseCase_Factory also depends on this use case through
 * a provider.
 */
public final class CheckRegisterCardGetUseCase_Factory implements Factory<CheckRegisterCardGetUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public CheckRegisterCardGetUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CheckRegisterCardGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CheckRegisterCardGetUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new CheckRegisterCardGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static CheckRegisterCardGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    // Order is csApi, then apiHandler, matching the constructor; the providers are not consulted.
    return new CheckRegisterCardGetUseCase(csApi, apiHandler);
  }
}
