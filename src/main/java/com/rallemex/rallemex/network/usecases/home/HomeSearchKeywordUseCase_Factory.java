package com.rallemex.rallemex.network.usecases.home;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import unnamed.PreferenceStore;
import unnamed.i42;
import unnamed.t25;

public final class HomeSearchKeywordUseCase_Factory implements i42<HomeSearchKeywordUseCase> {
  private final t25<PreferenceStore> localRepoProvider;

  private final t25<CSApi> csApiProvider;

  private final t25<ApiHandler> apiHandlerProvider;

  public HomeSearchKeywordUseCase_Factory(t25<PreferenceStore> localRepoProvider,
      t25<CSApi> csApiProvider, t25<ApiHandler> apiHandlerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  /**
   * Here the PreferenceStore comes first and the CSApi second, which differs from the other
   * factories. The order in get, create and newInstance follows the constructor's parameter order.
   */
  @Override
  public HomeSearchKeywordUseCase get() {
    return newInstance(localRepoProvider.get(), csApiProvider.get(), apiHandlerProvider.get());
  }

  public static HomeSearchKeywordUseCase_Factory create(
      t25<PreferenceStore> localRepoProvider, t25<CSApi> csApiProvider,
      t25<ApiHandler> apiHandlerProvider) {
    return new HomeSearchKeywordUseCase_Factory(localRepoProvider, csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case from ready values and needs no factory instance, so a caller already
   * holding all three can skip the stored fields.
   */
  public static HomeSearchKeywordUseCase newInstance(PreferenceStore localRepo, CSApi csApi,
      ApiHandler apiHandler) {
    return new HomeSearchKeywordUseCase(localRepo, csApi, apiHandler);
  }
}
