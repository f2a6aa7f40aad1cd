/*
 * Supplies CommonGlobalizationGetUseCase instances to Dagger from three providers: CSApi,
 * ApiHandler and a PreferenceStore. create() and the constructor only capture the providers. get()
 * resolves all three in a fixed order and hands them to newInstance, which calls the use case
 * constructor, so each get() returns a new object.
 */
package com.rallemex.rallemex.network.usecases.currencyselect;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import unnamed.PreferenceStore;
import javax.inject.Provider;

public final class CommonGlobalizationGetUseCase_Factory implements Factory<CommonGlobalizationGetUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  /**
   * Typed as PreferenceStore but passed to the use case under the parameter name localRepo.
   */
  private final Provider<PreferenceStore> localRepoProvider;

  public CommonGlobalizationGetUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public CommonGlobalizationGetUseCase get() {
    // Providers are resolved left to right: csApi, then apiHandler, then localRepo. This order
    // matters if a provider has side effects on first access.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get(), localRepoProvider.get());
  }

  public static CommonGlobalizationGetUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider, Provider<PreferenceStore> localRepoProvider) {
    return new CommonGlobalizationGetUseCase_Factory(csApiProvider, apiHandlerProvider, localRepoProvider);
  }

  public static CommonGlobalizationGetUseCase newInstance(CSApi csApi, ApiHandler apiHandler,
      PreferenceStore localRepo) {
    return new CommonGlobalizationGetUseCase(csApi, apiHandler, localRepo);
  }
}
