/*
 * Supplies CollectionOrFavoriteProductGetUseCase objects that need four dependencies: a CSApi, an
 * ApiHandler, an AppBehaviour and a PreferenceStore. The factory keeps one provider for each and
 * resolves all four on every get. It passes them in that order to newInstance, which calls the
 * constructor. No dependency is fetched during create or construction, so each use case receives
 * the values the providers return at the time it is requested.
 */
package com.rallemex.rallemex.network.usecases.collection;

import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class CollectionOrFavoriteProductGetUseCase_Factory implements Factory<CollectionOrFavoriteProductGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AppBehaviour> appBehaviourProvider;

  /**
   * Provides a PreferenceStore despite the localRepo name; the value reaches the constructor as
   * localRepository.
   */
  private final Provider<PreferenceStore> localRepoProvider;

  public CollectionOrFavoriteProductGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider,
      Provider<PreferenceStore> localRepoProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.appBehaviourProvider = appBehaviourProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public CollectionOrFavoriteProductGetUseCase get() {
    // Makes four separate provider calls per request and returns a new object each time.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), appBehaviourProvider.get(), localRepoProvider.get());
  }

  public static CollectionOrFavoriteProductGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<AppBehaviour> appBehaviourProvider,
      Provider<PreferenceStore> localRepoProvider) {
    return new CollectionOrFavoriteProductGetUseCase_Factory(csApiProvider, apiHandlerProvider, appBehaviourProvider, localRepoProvider);
  }

  public static CollectionOrFavoriteProductGetUseCase newInstance(CSApi csApi,
      ApiHandler apiHandler, AppBehaviour appBehaviour, PreferenceStore localRepository) {
    return new CollectionOrFavoriteProductGetUseCase(csApi, apiHandler, appBehaviour, localRepository);
  }
}
