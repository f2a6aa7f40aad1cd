/*
 * Dagger factory that supplies GeneralSettingsUseCase instances, each built from a CSApi and an
 * ApiHandler fetched through the stored providers.
 */
package com.rallemex.rallemex.network.usecases;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeneralSettingsUseCase_Factory implements Factory<GeneralSettingsUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public GeneralSettingsUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public GeneralSettingsUseCase get() {
    // The providers are read on each call, so every GeneralSettingsUseCase returned here is a
    // separate instance.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static GeneralSettingsUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new GeneralSettingsUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already has, bypassing the
   * providers.
   */
  public static GeneralSettingsUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new GeneralSettingsUseCase(csApi, apiHandler);
  }
}
