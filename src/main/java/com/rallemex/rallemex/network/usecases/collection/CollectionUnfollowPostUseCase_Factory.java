/*
 * Builds CollectionUnfollowPostUseCase objects for Dagger's dependency graph from a CSApi, an
 * ApiHandler and an AppBehaviour, each supplied by a provider. The constructor stores the three
 * providers. get() reads each provider and hands the values to newInstance, which calls the use
 * case constructor. create() is a static shortcut that wraps the same three providers in a new
 * factory.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionUnfollowPostUseCase_Factory implements Factory<CollectionUnfollowPostUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  public CollectionUnfollowPostUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AppBehaviour> appBehaviourProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionUnfollowPostUseCase get() {
    // Every call reads all three providers again and constructs a new use case, so this factory
    // caches nothing. The argument order must match the use case constructor.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get());
  }

  public static CollectionUnfollowPostUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AppBehaviour> appBehaviourProvider) {
    return new CollectionUnfollowPostUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider);
  }

  public static CollectionUnfollowPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour) {
    return new CollectionUnfollowPostUseCase(csApi, apiHandler, appBehaviour);
  }
}
