/*
 * Creates CollectionAddProductUseCase objects from providers of CSApi, ApiHandler and
 * AppBehaviour. The providers are stored at construction, and every get call resolves all three
 * and constructs a new use case via newInstance. Other code can also call newInstance directly
 * when it already has the three objects.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionAddProductUseCase_Factory implements Factory<CollectionAddProductUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  public CollectionAddProductUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionAddProductUseCase get() {
    // No instance is reused: two get calls give two distinct use case objects, even when the
    // providers return shared dependencies.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get());
  }

  public static CollectionAddProductUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    return new CollectionAddProductUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider);
  }

  public static CollectionAddProductUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour) {
    return new CollectionAddProductUseCase(csApi, apiHandler, appBehaviour);
  }
}
