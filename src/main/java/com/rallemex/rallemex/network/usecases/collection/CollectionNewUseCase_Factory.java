/*
 * Makes CollectionNewUseCase objects from a CSApi, an ApiHandler and an AppBehaviour supplied by
 * three stored providers. get pulls one value from each provider per call and passes them to
 * newInstance, which invokes the constructor. The providers never change after construction
 * because the fields are final.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionNewUseCase_Factory implements Factory<CollectionNewUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  public CollectionNewUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionNewUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get());
  }

  /**
   * Called once to set up the factory; the returned object can then be asked for use cases
   * repeatedly.
   */
  public static CollectionNewUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    return new CollectionNewUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider);
  }

  public static CollectionNewUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour) {
    return new CollectionNewUseCase(csApi, apiHandler, appBehaviour);
  }
}
