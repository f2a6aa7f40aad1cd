/*
 * Produces WalletGetUseCase objects for Dagger from stored CSApi and ApiHandler providers.
 * Dependencies are resolved lazily. The constructor and create keep the providers, and get() calls
 * both before passing the results to newInstance, which builds the use case.
 */
package com.rallemex.rallemex.network.usecases.wallet;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletGetUseCase_Factory implements Factory<WalletGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public WalletGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public WalletGetUseCase get() {
    // Each call yields a fresh WalletGetUseCase; this class keeps no instance between calls.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static WalletGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new WalletGetUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static WalletGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new WalletGetUseCase(csApi, apiHandler);
  }
}
