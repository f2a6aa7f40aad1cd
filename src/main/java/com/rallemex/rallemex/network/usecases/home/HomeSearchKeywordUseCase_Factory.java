/*
 * Produces HomeSearchKeywordUseCase objects for Dagger from a PreferenceStore provider, a CSApi
 * provider and an ApiHandler provider. Unlike the sibling factories, the PreferenceStore comes
 * first here, and get(), create() and newInstance() all keep that order.
 */
package com.rallemex.rallemex.network.usecases.home;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeSearchKeywordUseCase_Factory implements Factory<HomeSearchKeywordUseCase> {
  /**
   * Stays unresolved until get() runs, and its value becomes the localRepo argument.
   */
  private final Provider<PreferenceStore> localRepoProvider;

  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public HomeSearchKeywordUseCase_Factory(Provider<PreferenceStore> localRepoProvider,
      Provider<CSApi> csApiProvider, Provider<ApiHandler> apiHandlerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public HomeSearchKeywordUseCase get() {
    // Providers are queried left to right, PreferenceStore first, and every call builds a new use
    // case.
    return newInstance(localRepoProvider.get(), csApiProvider.get(), apiHandlerProvider.get());
  }

  public static HomeSearchKeywordUseCase_Factory create(
      Provider<PreferenceStore> localRepoProvider, Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new HomeSearchKeywordUseCase_Factory(localRepoProvider, csApiProvider, apiHandlerProvider);
  }

  /**
   * Argument order here matches the constructor call below, with localRepo first.
   */
  public static HomeSearchKeywordUseCase newInstance(PreferenceStore localRepo, CSApi csApi,
      ApiHandler apiHandler) {
    return new HomeSearchKeywordUseCase(localRepo, csApi, apiHandler);
  }
}
