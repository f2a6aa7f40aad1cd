/*
 * Supplies FavoriteProductsGetUseCase instances to Dagger from three providers: CSApi, ApiHandler
 * and AppBehaviour. The providers are stored unresolved. Each get() call resolves all three and
 * constructs a fresh use case via newInstance.
 */
package com.rallemex.rallemex.network.usecases.favorite;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteProductsGetUseCase_Factory implements Factory<FavoriteProductsGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  public FavoriteProductsGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public FavoriteProductsGetUseCase get() {
    // Resolves csApi, then apiHandler, then appBehaviour. This order matches the use case
    // constructor.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get());
  }

  public static FavoriteProductsGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    return new FavoriteProductsGetUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider);
  }

  /**
   * Creates the use case directly from concrete values, skipping the providers. The argument order
   * follows the FavoriteProductsGetUseCase constructor.
   */
  public static FavoriteProductsGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour) {
    return new FavoriteProductsGetUseCase(csApi, apiHandler, appBehaviour);
  }
}
