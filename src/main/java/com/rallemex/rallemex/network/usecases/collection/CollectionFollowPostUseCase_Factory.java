/*
 * Builds CollectionFollowPostUseCase objects for Dagger from three dependencies: CSApi, ApiHandler
 * and AppBehaviour. The factory holds one provider per dependency, and get fetches them in
 * constructor order before calling newInstance. Each request therefore returns a new use case
 * whose collaborators are whatever the providers yield at that moment.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionFollowPostUseCase_Factory implements Factory<CollectionFollowPostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  public CollectionFollowPostUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionFollowPostUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get());
  }

  public static CollectionFollowPostUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    return new CollectionFollowPostUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider);
  }

  /**
   * This parameter order fixes the order in which get must supply its three values.
   */
  public static CollectionFollowPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour) {
    return new CollectionFollowPostUseCase(csApi, apiHandler, appBehaviour);
  }
}
