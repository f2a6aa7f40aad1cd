/*
 * Supplies GiftFinderUseCase instances through Dagger's Factory interface from four providers:
 * CSApi, ApiHandler, AppBehaviour and PreferenceStore. The constructor or create() stores the
 * providers as given, and nothing is resolved until get() runs. get() then pulls one value from
 * each provider and passes them to newInstance in the use case's constructor order.
 */
package com.rallemex.rallemex.network.usecases.home;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftFinderUseCase_Factory implements Factory<GiftFinderUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  /**
   * Supplies the PreferenceStore that reaches the use case as its localRepo argument.
   */
  private final Provider<PreferenceStore> localRepoProvider;

  public GiftFinderUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider,
      Provider<PreferenceStore> localRepoProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public GiftFinderUseCase get() {
    // Each call queries all four providers in argument order and constructs a new
    // GiftFinderUseCase, so this factory caches no instance.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get(), localRepoProvider.get());
  }

  public static GiftFinderUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider,
      Provider<PreferenceStore> localRepoProvider) {
    return new GiftFinderUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider, localRepoProvider);
  }

  /**
   * Passes its arguments straight to the constructor, so callers that already hold all four
   * dependencies can skip the providers.
   */
  public static GiftFinderUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      AppBehaviour appBehaviour, PreferenceStore localRepo) {
    return new GiftFinderUseCase(csApi, apiHandler, appBehaviour, localRepo);
  }
}
