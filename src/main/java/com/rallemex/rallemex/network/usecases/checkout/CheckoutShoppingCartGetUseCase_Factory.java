/*
 * Wires CheckoutShoppingCartGetUseCase with three dependencies: a CSApi, an ApiHandler and a
 * PreferenceStore. get resolves all three providers in that order and passes them through
 * newInstance to the constructor. create and the constructor only retain the providers, so no
 * dependency is fetched until get is called.
 */
package com.rallemex.rallemex.network.usecases.checkout;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class CheckoutShoppingCartGetUseCase_Factory implements Factory<CheckoutShoppingCartGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  /**
   * Named localRepoProvider although its type is PreferenceStore; newInstance receives the same
   * value as localRepository.
   */
  private final Provider<PreferenceStore> localRepoProvider;

  public CheckoutShoppingCartGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public CheckoutShoppingCartGetUseCase get() {
    // Argument order must match newInstance's parameter list: CSApi, ApiHandler, PreferenceStore.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), localRepoProvider.get());
  }

  public static CheckoutShoppingCartGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider) {
    return new CheckoutShoppingCartGetUseCase_Factory(csApiProvider, apiHandlerProvider, localRepoProvider);
  }

  public static CheckoutShoppingCartGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      PreferenceStore localRepository) {
    return new CheckoutShoppingCartGetUseCase(csApi, apiHandler, localRepository);
  }
}
