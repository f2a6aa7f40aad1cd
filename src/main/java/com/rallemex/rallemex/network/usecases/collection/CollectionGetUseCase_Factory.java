/*
 * Produces CollectionGetUseCase objects, each wired with a CSApi, an ApiHandler and an
 * AppBehaviour. create stores the three providers, get resolves them on demand, and newInstance
 * calls the constructor. Adding a dependency means adding a new field plus constructor and create
 * parameters, with matching arguments in get and newInstance.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionGetUseCase_Factory implements Factory<CollectionGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  public CollectionGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionGetUseCase get() {
    // Every call returns a new object; this factory does no caching.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get());
  }

  public static CollectionGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    return new CollectionGetUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider);
  }

  public static CollectionGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour) {
    return new CollectionGetUseCase(csApi, apiHandler, appBehaviour);
  }
}
