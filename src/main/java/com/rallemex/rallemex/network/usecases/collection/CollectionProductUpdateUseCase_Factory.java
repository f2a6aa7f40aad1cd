/*
 * Builds CollectionProductUpdateUseCase objects, each from a CSApi, an ApiHandler and an
 * AppBehaviour. The three providers are captured once at construction. get resolves them again on
 * every call and hands the results to newInstance, the one method that calls the use case
 * constructor.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionProductUpdateUseCase_Factory implements Factory<CollectionProductUpdateUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  /**
   * Stores the providers without calling them, so no dependency is requested when the factory is
   * constructed.
   */
  public CollectionProductUpdateUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
  }

  @Override
  public CollectionProductUpdateUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static CollectionProductUpdateUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider) {
    return new CollectionProductUpdateUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider);
  }

  public static CollectionProductUpdateUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour) {
    return new CollectionProductUpdateUseCase(csApi, apiHandler, appBehaviour);
  }
}
