package com.rallemex.rallemex.network.usecases.wallet;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Factory for WalletGetUseCase that stores providers only, so every get() builds a separate use
 * case.
 */
public final class WalletGetUseCase_Factory implements Factory<WalletGetUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public WalletGetUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public WalletGetUseCase get() {
    // CSApi is resolved first, then ApiHandler, as the constructor expects.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static WalletGetUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new WalletGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static WalletGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new WalletGetUseCase(csApi, apiHandler);
  }
}
