package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.i42;
import unnamed.t25;

/**
 * Builds a new CollectionUnfollowPostUseCase on every get(); this class keeps no instance between
 * calls.
 */
public final class CollectionUnfollowPostUseCase_Factory implements i42<CollectionUnfollowPostUseCase> {
  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  private final t25<AppBehaviour> appBehaviourProvider;

  public CollectionUnfollowPostUseCase_Factory(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider,
      t25<AppBehaviour> appBehaviourProvider) {
    // There are no null checks, so a null provider only fails with a NullPointerException once
    // get() runs.
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionUnfollowPostUseCase get() {
    // Providers are read here rather than in the constructor, in argument order: CSApi,
    // ApiHandler, then AppBehaviour.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get());
  }

  public static CollectionUnfollowPostUseCase_Factory create(t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider,
      t25<AppBehaviour> appBehaviourProvider) {
    return new CollectionUnfollowPostUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider);
  }

  public static CollectionUnfollowPostUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour) {
    return new CollectionUnfollowPostUseCase(csApi, apiHandler, appBehaviour);
  }
}
