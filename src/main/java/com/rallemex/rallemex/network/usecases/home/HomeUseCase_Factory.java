/*
 * Creates HomeUseCase objects for Dagger by resolving a CSApi provider and an ApiHandler provider
 * and passing both values to the use case constructor.
 */
package com.rallemex.rallemex.network.usecases.home;

import com.rallemex.rallemex.network.CSApi;
import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeUseCase_Factory implements Factory<HomeUseCase> {
  private final Provider<CSApi> csApiProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  public HomeUseCase_Factory(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    this.csApiProvider = csApiProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public HomeUseCase get() {
    // Nothing is cached: each call resolves both providers again and returns a distinct
    // HomeUseCase.
    return newInstance(csApiProvider.get(), apiHandlerProvider.get());
  }

  public static HomeUseCase_Factory create(Provider<CSApi> csApiProvider,
      Provider<ApiHandler> apiHandlerProvider) {
    return new HomeUseCase_Factory(csApiProvider, apiHandlerProvider);
  }

  /**
   * Static entry point for building a HomeUseCase directly from dependencies that are already
   * resolved.
   */
  public static HomeUseCase newInstance(CSApi csApi, ApiHandler apiHandler) {
    return new HomeUseCase(csApi, apiHandler);
  }
}
