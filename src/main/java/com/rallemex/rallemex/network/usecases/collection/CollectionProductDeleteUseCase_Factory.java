/*
 * Creates CollectionProductDeleteUseCase objects for Dagger from providers of CSApi, ApiHandler
 * and AppBehaviour. create and the constructor only save the providers. get asks each provider for
 * a value and sends the three results through newInstance to the use case constructor, so every
 * request gets a new use case.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionProductDeleteUseCase_Factory implements Factory<CollectionProductDeleteUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  public CollectionProductDeleteUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionProductDeleteUseCase get() {
    // The order CSApi, ApiHandler, AppBehaviour mirrors newInstance and the use case constructor.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get());
  }

  public static CollectionProductDeleteUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    return new CollectionProductDeleteUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider);
  }

  /**
   * Lets callers that already have the three dependencies build the use case without a factory.
   */
  public static CollectionProductDeleteUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour) {
    return new CollectionProductDeleteUseCase(csApi, apiHandler, appBehaviour);
  }
}
