/*
 * Supplies CustomerLocalizationSettingsPutUseCase instances to Dagger from a CSApi provider and an
 * ApiHandler provider. get() resolves both providers on every call and passes the results to
 * newInstance. Nothing is cached here, so each call yields a separate use case object.
 */
package com.rallemex.rallemex.network.usecases.currencyselect;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerLocalizationSettingsPutUseCase_Factory implements Factory<CustomerLocalizationSettingsPutUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public CustomerLocalizationSettingsPutUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public CustomerLocalizationSettingsPutUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static CustomerLocalizationSettingsPutUseCase_Factory create(
      Provider<CSApi> csApiProvider, Provider<ApiHandler> apiHandlerProvider) {
    return new CustomerLocalizationSettingsPutUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Static entry point that builds the use case from already resolved values, bypassing providers.
   * Its parameter order mirrors the use case constructor.
   */
  public static CustomerLocalizationSettingsPutUseCase newInstance(CSApi csApi,
      ApiHandler apiHandler) {
    return new CustomerLocalizationSettingsPutUseCase(csApi, apiHandler);
  }
}
