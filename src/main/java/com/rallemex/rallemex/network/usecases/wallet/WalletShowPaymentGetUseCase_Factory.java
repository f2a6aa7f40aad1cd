package com.rallemex.rallemex.network.usecases.wallet;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Builds WalletShowPaymentGetUseCase instances. No instance is held between calls, so each get()
 * gives a new object with freshly provided dependencies.
 */
public final class WalletShowPaymentGetUseCase_Factory implements Factory<WalletShowPaymentGetUseCase> {
  private final Provider2<CSApi> csApiProvider;

  private final Provider2<ApiHandler> apiHandlerProvider;

  public WalletShowPaymentGetUseCase_Factory(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public WalletShowPaymentGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static WalletShowPaymentGetUseCase_Factory create(Provider2<CSApi> csApiProvider,
      Provider2<ApiHandler> apiHandlerProvider) {
    return new WalletShowPaymentGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static WalletShowPaymentGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new WalletShowPaymentGetUseCase(csApi, apiHandler);
  }
}
