/*
 * Creates WalletShowPaymentGetUseCase objects for Dagger from a CSApi provider and an ApiHandler
 * provider. create and the constructor just keep references to those providers. get() resolves
 * them on demand and hands the two values to newInstance, which performs the constructor call.
 */
package com.rallemex.rallemex.network.usecases.wallet;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletShowPaymentGetUseCase_Factory implements Factory<WalletShowPaymentGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public WalletShowPaymentGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public WalletShowPaymentGetUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static WalletShowPaymentGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new WalletShowPaymentGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Accepts dependencies that are already resolved and calls the constructor in the same argument
   * order that get() uses.
   */
  public static WalletShowPaymentGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new WalletShowPaymentGetUseCase(csApi, apiHandler);
  }
}
