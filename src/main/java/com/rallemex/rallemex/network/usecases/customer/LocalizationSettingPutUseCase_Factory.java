/*
 * Supplies LocalizationSettingPutUseCase instances to Dagger from a CSApi provider and an
 * ApiHandler provider. get() resolves both providers each time and builds a new use case through
 * newInstance.
 */
package com.rallemex.rallemex.network.usecases.customer;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalizationSettingPutUseCase_Factory implements Factory<LocalizationSettingPutUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public LocalizationSettingPutUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public LocalizationSettingPutUseCase get() {
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  /**
   * Static factory method that wraps the two providers in a new factory without resolving either
   * provider. Resolution is deferred until get() is called.
   */
  public static LocalizationSettingPutUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new LocalizationSettingPutUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  public static LocalizationSettingPutUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new LocalizationSettingPutUseCase(csApi, apiHandler);
  }
}
